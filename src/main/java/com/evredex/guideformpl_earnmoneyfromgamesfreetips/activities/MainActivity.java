/*
 * Home screen that configures the ad manager through the c.a.a classes, then wires three cards:
 * start, share and privacy. The start card reaches MoreAppActicity either directly or, when
 * interstitialAd holds an object whose b() returns false, by calling n.b and c() first. onResume
 * and the listener's b(k) override request a new object with AppConfig.firstKey and the same
 * adListener. The share card sends plain text with a store link for this package, and the privacy
 * card opens a fixed web page.
 */
package com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import c.a.a.e1;
import c.a.a.k;
import c.a.a.l;
import c.a.a.m;
import c.a.a.n;

import app.config.AppConfig;

import com.evredex.guideformpl_earnmoneyfromgamesfreetips.R;

public class MainActivity extends AppCompatActivity{

    public l adListener;
    public k interstitialAd;
    public CardView startCard, shareCard, privacyCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Every option is written into appOptions.d or set on appOptions before c.a.a.a_2.a
        // receives this object, so new settings belong above that call.
        c.a.a.g appOptions = new c.a.a.g();

        //Pass the consent string to the ad manager
        c.a.a.n.a(appOptions.d, "consent_string", "1");


        //Inform ad manager that this is an GDPR request
        if(e1.e("gdpr_required")){
            c.a.a.n.a(appOptions.d, "gdpr_required", true);
        }

        //Set the user id
        if(e1.e("unique_user_id")){
            appOptions.a("user_id", "unique_user_id");
        }

        //Set the keep_screen_on option
        c.a.a.n.a(appOptions.d, "keep_screen_on", true);

        //Initilize ad manager
        c.a.a.a_2.a(this, appOptions, AppConfig.appId, AppConfig.firstKey, AppConfig.secondKey);


        // Kept in a field so onResume can pass the same instance on each request; d(k) stores the
        // delivered object, which the start card and onResume then test with b().
        adListener = new l() {
            @Override
            public void b(k ad) {
                //Start loading next ad
                c.a.a.a_2.a(AppConfig.firstKey, this);
            }

            @Override
            public void a(k ad) {
                //Start next activity

                startMoreApps(MainActivity.this);

            }

            @Override
            public void d(k ad) {
                interstitialAd = ad;
            }

            @Override
            public void a(m error) {

            }

            @Override
            public void c(k ad) {
                //Dismiss the dialog
                n.g_3.dismiss();
            }

        };


        startCard = findViewById(R.id.startBtn);
        startCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Outside the direct branch below, the listener's a(k) override is the other place
                // in this class that calls startMoreApps.
                if (interstitialAd != null && !interstitialAd.b()) {
                    n.b(MainActivity.this);
                    interstitialAd.c();
                } else {
                    startMoreApps(MainActivity.this);
                }

            }

        });


        shareCard = findViewById(R.id.shareBtn);
        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // getPackageName() makes the link point at whatever package id this build is
                // installed under.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out MPL Games Guide app at: https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);

            }
        });

        privacyCard = findViewById(R.id.ppBtn);
        privacyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://legal-info.example/home"));
                startActivity(i);

            }
        });
    }


    public void onResume() {
        super.onResume();
        // A request is made when nothing is stored yet or the stored object's b() returns true, so
        // coming back to this screen does not request again while one with b() false is held.
        if (interstitialAd == null || interstitialAd.b()) {
            //Start loading next ad
            c.a.a.a_2.a(AppConfig.firstKey, adListener);
        }
    }

    /**
     * Static with the activity passed in, so the anonymous listener and the click handler can both
     * call it with MainActivity.this.
     */
    public static void startMoreApps(MainActivity activity) {
        //Open the more apps list
        activity.startActivity(new Intent(activity, MoreAppActicity.class));
    }

}
