/*
 * Lists other apps read from the Firebase Realtime Database node GZop_Game_Zone/Guide_MPL/More_App
 * in a three-column grid. A FirebaseUI adapter maps each child, in key order, to an AppLinkInfo
 * and binds its logo through Picasso, its name, and a MarketLinkListener click handler. A separate
 * value listener on the same query only handles the empty case, while the first bound row hides
 * the spinner. The adapter listens between onStart and onStop, and the earn-money card opens
 * TopicListActivity.
 */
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.handlers.MarketLinkListener;
import app.model.AppLinkInfo;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.evredex.guideformpl_earnmoneyfromgamesfreetips.R;

public class MoreAppActicity extends AppCompatActivity {

    public RecyclerView appList;
    public ProgressBar loadingProgress;
    public FirebaseRecyclerAdapter<AppLinkInfo, AppViewHolder> adapter;
    public TextView noAppText;
    public CardView earnMoneyCard;


    /**
     * Holds only the inflated row; child views are looked up with findViewById on every bind
     * rather than cached.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public View rowView;

        public AppViewHolder(View row) {
            super(row);
            rowView = row;
        }
    }

    @Override
    public void onBackPressed() {
        // The dispatcher runs any registered back callbacks and otherwise finishes the activity.
        getOnBackPressedDispatcher().onBackPressed();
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

        Query query = FirebaseDatabase.getInstance().getReference()
                .child("GZop_Game_Zone")
                .child("Guide_MPL")
                .child("More_App");
        // keepSynced(true) keeps this node's local cache updated even with no listener attached,
        // so the list can be served from cache on later opens.
        query.keepSynced(true);

        //Order the app list by key
        // Everything after this uses only orderedQuery, both for the adapter and for the emptiness
        // listener.
        Query orderedQuery = query.orderByKey();


        // The class passed here is how FirebaseUI turns each child snapshot into the model handed
        // to onBindViewHolder.
        FirebaseRecyclerOptions<AppLinkInfo> options =
                new FirebaseRecyclerOptions.Builder<AppLinkInfo>()
                        .setQuery(orderedQuery, AppLinkInfo.class)
                        .build();

        //Listener to check if app list is empty
        orderedQuery.addValueEventListener(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                        // When children exist the spinner is hidden from onBindViewHolder instead;
                        // if the node later gains children, noAppText stays visible because
                        // nothing here hides it again.
                        if(!dataSnapshot.hasChildren()) {
                            loadingProgress.setVisibility(View.GONE);
                            noAppText.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                }
        );

        appList.hasFixedSize();
        // Three columns per row, so seven apps fill rows of 3, 3 and 1.
        appList.setLayoutManager(new GridLayoutManager(this, 3));

        adapter = new FirebaseRecyclerAdapter<AppLinkInfo, AppViewHolder>(options) {
            @Override
            public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView attaches the row itself; passing
                // parent still lets the row's layout params resolve against the grid.
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_more_app_layout, parent, false);
                return new AppViewHolder(row);
            }

            @Override
            public void onBindViewHolder(AppViewHolder holder, int position, AppLinkInfo model) {
                final AppLinkInfo appLinkInfo = model;

                // Runs on every bind, so the spinner disappears as soon as the first row is shown.
                loadingProgress.setVisibility(View.GONE);

                String appLogoUrl = appLinkInfo.getAppLogo();
                ImageView logo = holder.rowView.findViewById(R.id.appLogo);
                Picasso imageLoader = Picasso.get();
                RequestCreator request;
                // A null logo URL reaches Picasso as a null Uri, which shows only the placeholder;
                // a blank or whitespace-only URL throws IllegalArgumentException before any
                // request is built.
                if (appLogoUrl == null) {
                    request = imageLoader.load((Uri) null);
                } else {
                    if (appLogoUrl.trim().length() == 0) {
                        throw new IllegalArgumentException("Path must not be empty.");
                    }
                    request = imageLoader.load(Uri.parse(appLogoUrl));
                }
                request.placeholder(R.drawable.android);
                request.into(logo, null);

                String appName = appLinkInfo.getAppName();
                TextView name = holder.rowView.findViewById(R.id.appName);
                name.setText(appName);
                // Selecting the TextView lets it scroll as a marquee when the layout ellipsizes it
                // that way.
                name.setSelected(true);

                // Each bind installs a new listener built from this row's model, so a recycled row
                // never keeps the previous app's link.
                View.OnClickListener onAppClick = new MarketLinkListener(MoreAppActicity.this, appLinkInfo);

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
        // adapter is built in onCreate, which runs before onStart, so it is never null here; it
        // stops in onStop, so rows only update while the activity is visible.
        adapter.startListening();
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
        adapter.stopListening();

    }

}
