package com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.b.k.h;

import c.c.a.a.e0.o;
import c.c.a.a.e0.p;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.evredex.guideformpl_earnmoneyfromgamesfreetips.R;

import app.config.AppConfig;
import app.handlers.SplashDataListener;

/**
 * Checks connectivity, then hands the database read to SplashDataListener. When offline, it shows
 * a snackbar whose RETRY action repeats the check.
 */
public class SplashPage extends h {

    public RelativeLayout rootLayout;
    public TextView loadingText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Remove notification and action bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_splash_page);

        rootLayout = findViewById(R.id.splash_layout);
        loadingText = findViewById(R.id.loadingText);

        checkNetworkAndLoad();


    }

    /**
     * Finishing here keeps back from returning to the splash.
     */
    public static void startWelcome(SplashPage page) {
        //Start welcome activity
        page.startActivity(new Intent(page, Welcome.class));
        page.finish();
    }

    public void checkNetworkAndLoad() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, and that counts as
        // offline.
        boolean isConnected = networkInfo != null && networkInfo.isConnected();

        if (isConnected) {
            //Check database
            loadingText.setVisibility(View.VISIBLE);
            AppConfig.databaseRef.a(new SplashDataListener(this));

        } else {
            loadingText.setVisibility(View.INVISIBLE);
            // -2: shown until dismissed
            Snackbar snackbar = Snackbar.a(this.rootLayout,getResources().getString(R.string.noInternet), -2);
            View.OnClickListener retryListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry re-runs the whole check, so a retry while still offline builds
                            // and shows another snackbar.
                            checkNetworkAndLoad();
                        }
                    };

            // Attach the "RETRY" action
            TextView actionView = ((SnackbarContentLayout) snackbar.c_4.getChildAt(0)).getActionView();
            if (!TextUtils.isEmpty("RETRY")) {
                snackbar.t = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText("RETRY");
                actionView.setOnClickListener(new o(snackbar, retryListener));
            } else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.t = false;
            }

            ((SnackbarContentLayout) snackbar.c_4.getChildAt(0)).getActionView().setTextColor(Color.WHITE);

            TextView textView = snackbar.c_4.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.YELLOW);

            // Show the snackbar with a timeout that respects accessibility settings
            p manager = p.b();
            int duration = snackbar.e;
            // timeout starts at -2 and stays there when duration is -2.
            int timeout = -2;
            if (duration != -2) {
                if (Build.VERSION.SDK_INT >= 29) {
                    // 1, 2 and 4 are the AccessibilityManager content flags for icons, text and
                    // controls. With t set, the request uses 1|4|2 = 7.
                    int controlsFlag = snackbar.t ? 4 : 0;
                    timeout = snackbar.s.getRecommendedTimeoutMillis(duration, 1 | controlsFlag | 2);
                } else if (!snackbar.t || !snackbar.s.isTouchExplorationEnabled()) {
                    timeout = duration;
                }
            }
            manager.a(timeout, snackbar.n_2);

        }
    }
}
