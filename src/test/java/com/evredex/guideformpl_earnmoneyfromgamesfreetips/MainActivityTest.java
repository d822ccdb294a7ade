/*
 * Checks the home screen's cards: start opens the app list directly or after an interstitial,
 * share sends the store link as plain text, and privacy opens the policy page.
 */
package com.evredex.guideformpl_earnmoneyfromgamesfreetips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities.MainActivity;
import com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities.MoreAppActicity;

import org.junit.Test;

import c.a.a.k;
import c.a.a.n;

public class MainActivityTest extends AppTest {

    @Test
    public void startWithoutAdOpensTheAppList() {
        MainActivity home = start(MainActivity.class);
        home.startCard.performClick();
        assertEquals(MoreAppActicity.class.getName(), target(next(home)));
    }

    @Test
    public void startWithAdShowsItThenOpensTheAppListOnClose() {
        MainActivity home = start(MainActivity.class);
        // a_2 answers every request as not filled, so the test hands the listener a filled
        // interstitial itself.
        home.adListener.d(new k(home.adListener));
        home.startCard.performClick();
        assertTrue(n.g_3.isShowing());
        // While the ad is up nothing has been started; the list opens only on the closed callback.
        assertNull(next(home));
        // The 100 ms idle runs the opened and closed callbacks that k posts when shown, so
        // afterwards the loading dialog is gone and the list intent exists.
        idle(100);
        assertFalse(n.g_3.isShowing());
        assertEquals(MoreAppActicity.class.getName(), target(next(home)));
    }

    @Test
    public void shareSendsTheStoreLinkAndPrivacyOpensThePolicy() {
        MainActivity home = start(MainActivity.class);
        home.shareCard.performClick();
        Intent share = next(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=com.evredex.guideformpl_earnmoneyfromgamesfreetips"));
        home.privacyCard.performClick();
        Intent privacy = next(home);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://legal-info.example/home", privacy.getDataString());
    }
}
