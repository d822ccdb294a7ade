/*
 * Full-screen splash that checks connectivity before anything else. When a network is connected it
 * shows the loading text and registers a one-time listener on AppConfig.gameZopRef handled by
 * SplashDataListener. When offline it shows an indefinite snackbar whose RETRY action reruns the
 * same check. startWelcome opens Welcome and finishes the splash.
 */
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.evredex.guideformpl_earnmoneyfromgamesfreetips.R;

import app.config.AppConfig;
import app.handlers.SplashDataListener;

public class SplashPage extends AppCompatActivity {

    public RelativeLayout rootLayout;
    public TextView loadingText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Remove notification and action bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Window features can no longer be requested once content is set, so requestWindowFeature
        // and the fullscreen flag must come before setContentView.
        setContentView(R.layout.activity_splash_page);

        rootLayout = findViewById(R.id.splash_layout);
        loadingText = findViewById(R.id.loadingText);

        checkNetworkAndLoad();


    }

    public static void startWelcome(SplashPage page) {
        //Start welcome activity
        page.startActivity(new Intent(page, Welcome.class));
        // Finishing removes the splash from the back stack, so Back from Welcome does not land
        // here.
        page.finish();
    }

    public void checkNetworkAndLoad() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so both checks are
        // needed; only a connected result leads to the database read.
        boolean isConnected = networkInfo != null && networkInfo.isConnected();

        if (isConnected) {
            //Check database
            loadingText.setVisibility(View.VISIBLE);
            // A single-value listener fires once and is then removed, so each successful check
            // causes one read handled by SplashDataListener.
            AppConfig.gameZopRef.addListenerForSingleValueEvent(new SplashDataListener(this));

        } else {
            loadingText.setVisibility(View.INVISIBLE);
            // -2: shown until dismissed
            Snackbar snackbar = Snackbar.make(this.rootLayout,getResources().getString(R.string.noInternet), Snackbar.LENGTH_INDEFINITE);
            // Retry reruns the whole check; tapping a Snackbar action also dismisses it, and a
            // device that is still offline gets a new snackbar.
            View.OnClickListener retryListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkNetworkAndLoad();
                        }
                    };

            // Attach the "RETRY" action
            snackbar.setAction("RETRY", retryListener);

            snackbar.setActionTextColor(Color.WHITE);

            // snackbar_text is the Material library's id for the message view, looked up here to
            // recolour the message.
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.YELLOW);

            // Show the snackbar with a timeout that respects accessibility settings
            snackbar.show();

        }
    }
}
