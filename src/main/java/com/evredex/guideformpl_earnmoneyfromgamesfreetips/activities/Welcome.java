/*
 * onCreate does all the wiring but sets no pager adapter itself. The one-time database read and
 * the update check answer later through listener objects that receive this activity. Neither
 * button finishes the activity, so going back from the game or the home screen returns here.
 */
package com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;
import com.evredex.guideformpl_earnmoneyfromgamesfreetips.R;

import app.adapter.BannerPagerAdapter;
import app.handlers.AppUrlClickListener;
import app.handlers.ResolutionListener;
import app.handlers.WelcomeDataListener;
import app.model.AppItem;

import java.util.ArrayList;

/**
 * Pages through the promoted apps from GZop_Game_Zone/Guide_MPL/Banner_App, checks Play for an
 * update, and leads on to the game or the home screen.
 */
public class Welcome extends AppCompatActivity {

    public ViewPager viewPager;
    /**
     * WelcomeTest replaces this with a FakeAppUpdateManager after onCreate has run, so only checks
     * started after that use the fake.
     */
    public AppUpdateManager appUpdateManager;

    /**
     * One page a promoted app; a click opens its store page through AppUrlClickListener.
     */
    public class BannerAdapter extends BannerPagerAdapter<AppItem> {
        /**
         * Gives code that holds only the adapter, such as the click listener built with it, a way
         * to reach the enclosing activity.
         */
        public final Welcome welcome = Welcome.this;

        public BannerAdapter(Context c, ArrayList<AppItem> data, boolean infinite) {
            super(c, data, infinite);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // With looping on there is one extra page at each end, so for two items position 0
            // maps to index 1 and position 3 maps to index 0.
            AppItem item = items.get(toRealPosition(position));
            // Inflated unattached and added to the container once below; the page itself is
            // returned as the key, and isViewFromObject matches it by identity.
            View page = LayoutInflater.from(context).inflate(R.layout.banner_page, container, false);
            load(item.getApp_icon(), page, R.id.appIcon);
            ((TextView) page.findViewById(R.id.appTitle)).setText(item.getApp_title());
            ((TextView) page.findViewById(R.id.appDescp)).setText(item.getApp_descp());
            load(item.getS1(), page, R.id.s1);
            load(item.getS2(), page, R.id.s2);
            load(item.getS3(), page, R.id.s3);
            load(item.getS4(), page, R.id.s4);
            page.setOnClickListener(new AppUrlClickListener(this, item));
            container.addView(page);
            return page;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        private void load(String url, View page, int imageId) {
            Picasso.get().load(url).placeholder(R.drawable.android).into((ImageView) page.findViewById(imageId));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        viewPager = findViewById(R.id.viewPager);

        appUpdateManager = AppUpdateManagerFactory.create(this);
        // Only a successful lookup reaches ResolutionListener; no failure listener is added, so a
        // failed lookup is ignored.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new ResolutionListener(this));

        // A single-value listener reads the node once and does not stay subscribed; it is handed
        // an empty list to collect the AppItems into.
        FirebaseDatabase.getInstance().getReference().child("GZop_Game_Zone").child("Guide_MPL").child("Banner_App")
                .addListenerForSingleValueEvent(new WelcomeDataListener(this, new ArrayList<AppItem>()));

        findViewById(R.id.playGameBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Welcome.this, Game.class));
            }
        });

        findViewById(R.id.homeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Welcome.this, MainActivity.class));
            }
        });
    }
}
