/*
 * Menu of seven topic cards that all share this activity as their click listener. onClick records
 * the card's number 1 to 7 in selectedTopic and calls openSelectedTopic. That method either opens
 * TopicDetail at once or, when interstitialAd holds an object whose b() returns false, calls n.b
 * and c() on it; the listener's a(k) override then opens TopicDetail. onResume and b(k) request
 * new objects with AppConfig.secondKey, as MainActivity does with firstKey.
 */
package com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import c.a.a.k;
import c.a.a.l;
import c.a.a.m;
import c.a.a.n;

import app.config.AppConfig;

import com.evredex.guideformpl_earnmoneyfromgamesfreetips.R;

public class TopicListActivity extends AppCompatActivity implements View.OnClickListener{


    public l adListener;
    public k interstitialAd;
    /**
     * Shared between onClick and the listener's a(k) override, which runs after the click has
     * returned, so the number lives in a field. It starts at 0 but is always set to 1 to 7 before
     * openSelectedTopic is called.
     */
    public int selectedTopic = 0;
    public CardView topic1Card, topic2Card, topic3Card, topic4Card, topic5Card, topic6Card, topic7Card;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);


        // b(k) requests again with this same listener, so later requests keep using these
        // overrides.
        adListener = new l() {
            @Override
            public void b(k ad) {
                //Start loading next ad
                c.a.a.a_2.a(AppConfig.secondKey, this);
            }

            @Override
            public void a(k interstitial) {
                //Open the selected topic

                int topic = selectedTopic;
                Intent intent = new Intent(TopicListActivity.this, TopicDetail.class);
                intent.putExtra("topicNo", topic);
                startActivity(intent);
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

        topic1Card = findViewById(R.id.topic1Btn);
        topic2Card = findViewById(R.id.topic2Btn);
        topic3Card = findViewById(R.id.topic3Btn);
        topic4Card = findViewById(R.id.topic4Btn);
        topic5Card = findViewById(R.id.topic5Btn);
        topic6Card = findViewById(R.id.topic6Btn);
        topic7Card = findViewById(R.id.topic7Btn);

        topic1Card.setOnClickListener(this);
        topic2Card.setOnClickListener(this);
        topic3Card.setOnClickListener(this);
        topic4Card.setOnClickListener(this);
        topic5Card.setOnClickListener(this);
        topic6Card.setOnClickListener(this);
        topic7Card.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Each card id maps to its position 1 to 7; any other id falls through the switch and does
        // nothing.
        switch (view.getId()){
            case R.id.topic1Btn:
                selectedTopic = 1;
                openSelectedTopic();
                break;

            case R.id.topic2Btn:
                selectedTopic = 2;
                openSelectedTopic();
                break;

            case R.id.topic3Btn:
                selectedTopic = 3;
                openSelectedTopic();
                break;

            case R.id.topic4Btn:
                selectedTopic = 4;
                openSelectedTopic();
                break;

            case R.id.topic5Btn:
                selectedTopic = 5;
                openSelectedTopic();
                break;

            case R.id.topic6Btn:
                selectedTopic = 6;
                openSelectedTopic();
                break;

            case R.id.topic7Btn:
                selectedTopic = 7;
                openSelectedTopic();
                break;
        }
    }

    public void onResume() {
        super.onResume();
        // A request is made when nothing is stored yet or the stored object's b() returns true, so
        // returning here does not request again while one with b() false is held.
        if (interstitialAd == null || interstitialAd.b()) {
            //Start loading next ad
            c.a.a.a_2.a(AppConfig.secondKey, adListener);
        }
    }

    public final void openSelectedTopic(){
        // With no stored object, or one whose b() returns true, TopicDetail opens at once with the
        // current selectedTopic.
        if (interstitialAd != null && !interstitialAd.b()) {
            n.b(this);
            interstitialAd.c();
        } else {
            int topic = selectedTopic;

            //Open the topic detail
            Intent intent = new Intent(this, TopicDetail.class);
            intent.putExtra("topicNo", topic);
            startActivity(intent);
        }
    }
}
