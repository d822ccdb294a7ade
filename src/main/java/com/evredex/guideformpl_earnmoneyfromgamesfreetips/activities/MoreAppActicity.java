package com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.h;

import c.c.b.i.m;
import c.c.b.i.s;
import c.c.b.i.w.b1.j;
import c.c.b.i.y.n;
import c.c.b.i.y.o;
import c.c.b.i.y.q;
import app.asset.u;
import app.asset.y;

import app.handlers.MarketLinkListener;
import app.model.AppLinkInfo;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.common.internal.Objects;
import com.evredex.guideformpl_earnmoneyfromgamesfreetips.R;

/**
 * Lists apps from GZop_Game_Zone/Guide_MPL/More_App in a three-column grid, ordered by key, with a
 * card leading to the topic list.
 */
public class MoreAppActicity extends h {

    public RecyclerView appList;
    public ProgressBar loadingProgress;
    public FirebaseRecyclerAdapter<AppLinkInfo, AppViewHolder> adapter;
    public TextView noAppText;
    public CardView earnMoneyCard;


    public static class AppViewHolder extends RecyclerView.d0 {
        public View rowView;

        public AppViewHolder(View row) {
            super(row);
            rowView = row;
        }
    }

    @Override
    public void onBackPressed() {
        g.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);

        earnMoneyCard = findViewById(R.id.mplEarnMoneyBtn);

        earnMoneyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startTopicList(MoreAppActicity.this);

            }
        });


        loadingProgress = findViewById(R.id.loadingAppsProgress);
        loadingProgress.setVisibility(View.VISIBLE);

        noAppText = findViewById(R.id.no_more_app_text);

        appList = findViewById(R.id.moreAppList);

        m query = c.c.b.i.h.c().b()
                .a("GZop_Game_Zone")
                .a("Guide_MPL")
                .a("More_App");
        query.a(true);

        //Order the app list by key
        if (query.d) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
        j params = query.c_4;
        c.c.b.i.y.j keyIndex = c.c.b.i.y.j.c_4;
        // Every field of params is copied into a new object, so the query's own params stay
        // untouched. g is then overwritten with the key index.
        j orderedParams = new j();
        orderedParams.a = params.a;
        orderedParams.c_4 = params.c_4;
        orderedParams.d = params.d;
        orderedParams.e = params.e;
        orderedParams.f = params.f;
        orderedParams.b = params.b;
        orderedParams.g = params.g;
        orderedParams.g = keyIndex;
        if (keyIndex.equals(c.c.b.i.y.j.c_4)) {
            // With key ordering, a start bound must be a q node with c() equal to b_2.d, and an
            // end bound must be a q node with a() equal to b_2.e. Anything else throws.
            if (orderedParams.h()) {
                n startNode = orderedParams.d();
                if (!Objects.a(orderedParams.c(), c.c.b.i.y.b_2.d) || !(startNode instanceof q)) {
                    throw new IllegalArgumentException("You must use startAt(String value), endAt(String value) or equalTo(String value) in combination with orderByKey(). Other type of values or using the version with 2 parameters is not supported");
                }
            }
            if (orderedParams.f()) {
                n endNode = orderedParams.b();
                if (!orderedParams.a().equals(c.c.b.i.y.b_2.e) || !(endNode instanceof q)) {
                    throw new IllegalArgumentException("You must use startAt(String value), endAt(String value) or equalTo(String value) in combination with orderByKey(). Other type of values or using the version with 2 parameters is not supported");
                }
            }
        } else if (orderedParams.g.equals(o.c_4) && (orderedParams.h() && !c.a.a.n.a(orderedParams.d()) || orderedParams.f() && !c.a.a.n.a(orderedParams.b()))) {
            throw new IllegalArgumentException("When using orderByPriority(), values provided to startAt(), endAt(), or equalTo() must be valid priorities.");
        }
        // Everything after this uses only orderedQuery, both for the adapter and for the emptiness
        // listener.
        m orderedQuery = new m(query.a, query.b, orderedParams, true);


        FirebaseRecyclerOptions<AppLinkInfo> options =
                new FirebaseRecyclerOptions.Builder<AppLinkInfo>()
                        .setQuery(orderedQuery, AppLinkInfo.class)
                        .build();

        //Listener to check if app list is empty
        orderedQuery.a(
                new s() {
                    @Override
                    public void onDataChange(@NonNull c.c.b.i.b_2 dataSnapshot) {

                        // The empty text is only ever shown here and never hidden again.
                        if(dataSnapshot.a.c_4.isEmpty()) {
                            loadingProgress.setVisibility(View.GONE);
                            noAppText.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull c.c.b.i.c_2 databaseError) {

                    }
                }
        );

        appList.hasFixedSize();
        appList.setLayoutManager(new GridLayoutManager(this, 3));

        adapter = new FirebaseRecyclerAdapter<AppLinkInfo, AppViewHolder>(options) {
            @Override
            public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_more_app_layout, parent, false);
                return new AppViewHolder(row);
            }

            @Override
            public void onBindViewHolder(AppViewHolder holder, int position, AppLinkInfo model) {
                final AppLinkInfo appLinkInfo = model;

                // Runs on every bind, so the first bound row is what removes the spinner.
                loadingProgress.setVisibility(View.GONE);

                String appLogoUrl = appLinkInfo.getAppLogo();
                ImageView logo = holder.rowView.findViewById(R.id.appLogo);
                u imageLoader = u.a();
                y request;
                // A null logo URL still builds a request. A URL made only of whitespace throws
                // IllegalArgumentException and stops the bind.
                if (appLogoUrl == null) {
                    request = new y(imageLoader, null, 0);
                } else {
                    if (appLogoUrl.trim().length() == 0) {
                        throw new IllegalArgumentException("Path must not be empty.");
                    }
                    request = imageLoader.a(Uri.parse(appLogoUrl));
                }
                request.a(R.drawable.android);
                request.a(logo, null);

                String appName = appLinkInfo.getAppName();
                TextView name = holder.rowView.findViewById(R.id.appName);
                name.setText(appName);
                // Selecting the TextView lets a marquee ellipsize, if the row layout sets one,
                // scroll long names.
                name.setSelected(true);

                // Here this is the adapter, not the activity.
                View.OnClickListener onAppClick = new MarketLinkListener(this, appLinkInfo);

                holder.rowView.setOnClickListener(onAppClick);

            }


        };

        appList.setAdapter(adapter);
    }

    public static void startTopicList(MoreAppActicity activity) {
        activity.startActivity(new Intent(activity, TopicListActivity.class));
    }

    @Override
    public void onStart() {
        // The adapter listens only between onStart and onStop. It starts before super.onStart and
        // stops after super.onStop.
        adapter.startListening();
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
        adapter.stopListening();

    }

}
