/*
 * Shows one guide topic: the int extra topicNo picks a title and description string pair from
 * resources, and the website card opens the URL in the string resource link with ACTION_VIEW.
 * Without the extra the default 1 is used; a number outside 1 to 7 matches no case and leaves both
 * TextViews with whatever the layout gives them.
 */
package com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.evredex.guideformpl_earnmoneyfromgamesfreetips.R;

public class TopicDetail extends AppCompatActivity {

    public TextView titleText;
    public TextView descText;
    public CardView websiteCard;

    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_topic_detail);

        // Example: TopicListActivity sends 4 for its fourth card, so case 4 below sets topic4 and
        // topic4_desc.
        int topicNo = getIntent().getIntExtra("topicNo", 1);

        titleText = findViewById(R.id.textTitle);

        descText = findViewById(R.id.topicDesc);

        websiteCard = findViewById(R.id.visitWebSiteBtn);
        websiteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is read from resources at click time, and ACTION_VIEW lets the system
                // choose an app for it.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.link)));
                startActivity(i);
            }
        });

        switch (topicNo) {
            case 1:
                titleText.setText(getResources().getString(R.string.topic1));
                descText.setText(getResources().getString(R.string.topic1_desc));
                break;

            case 2:
                titleText.setText(getResources().getString(R.string.topic2));
                descText.setText(getResources().getString(R.string.topic2_desc));
                break;

            case 3:
                titleText.setText(getResources().getString(R.string.topic3));
                descText.setText(getResources().getString(R.string.topic3_desc));
                break;

            case 4:
                titleText.setText(getResources().getString(R.string.topic4));
                descText.setText(getResources().getString(R.string.topic4_desc));
                break;

            case 5:
                titleText.setText(getResources().getString(R.string.topic5));
                descText.setText(getResources().getString(R.string.topic5_desc));
                break;


            case 6:
                titleText.setText(getResources().getString(R.string.topic6));
                descText.setText(getResources().getString(R.string.topic6_desc));
                break;

            case 7:
                titleText.setText(getResources().getString(R.string.topic7));
                descText.setText(getResources().getString(R.string.topic7_desc));
                break;

        }

    }
}
