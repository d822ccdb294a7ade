/*
 * Checks the topic screens: a card opens TopicDetail with its topic number, an interstitial holds
 * that back until it closes, and the detail shows the texts for its number.
 */
package com.evredex.guideformpl_earnmoneyfromgamesfreetips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities.TopicDetail;
import com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities.TopicListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import c.a.a.k;

public class TopicTest extends AppTest {

    @Test
    public void topicCardOpensItsDetail() {
        TopicListActivity list = start(TopicListActivity.class);
        list.topic3Card.performClick();
        Intent detail = next(list);
        assertEquals(TopicDetail.class.getName(), target(detail));
        // The default of 0 is not a topic number, so a missing extra would fail here.
        assertEquals(3, detail.getIntExtra("topicNo", 0));
    }

    @Test
    public void withAdTheTopicOpensOnClose() {
        TopicListActivity list = start(TopicListActivity.class);
        // a_2 never fills a request on its own, so the test hands the listener a filled ad.
        list.adListener.d(new k(list.adListener));
        list.topic5Card.performClick();
        assertNull(next(list));
        // Runs the opened and closed callbacks that k posts; the detail intent is sent on close.
        idle(100);
        assertEquals(5, next(list).getIntExtra("topicNo", 0));
    }

    @Test
    public void detailShowsTheTopicOfItsNumber() {
        TopicDetail detail = start(TopicDetail.class, new Intent(RuntimeEnvironment.getApplication(), TopicDetail.class).putExtra("topicNo", 4));
        assertEquals(detail.getString(R.string.topic4), detail.titleText.getText().toString());
        assertEquals(detail.getString(R.string.topic4_desc), detail.descText.getText().toString());

        // Without the extra, the detail shows topic 1.
        detail = start(TopicDetail.class);
        assertEquals(detail.getString(R.string.topic1), detail.titleText.getText().toString());
        assertEquals(detail.getString(R.string.topic1_desc), detail.descText.getText().toString());

        // Topic 8 has no texts, so both views stay empty rather than the screen failing.
        detail = start(TopicDetail.class, new Intent(RuntimeEnvironment.getApplication(), TopicDetail.class).putExtra("topicNo", 8));
        assertEquals("", detail.titleText.getText().toString());
        assertEquals("", detail.descText.getText().toString());
    }

    @Test
    public void websiteCardOpensTheLink() {
        TopicDetail detail = start(TopicDetail.class);
        detail.websiteCard.performClick();
        Intent web = next(detail);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The link comes from a string resource, and the intent must carry it unchanged.
        assertEquals(detail.getString(R.string.link), web.getDataString());
    }
}
