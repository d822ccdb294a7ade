/*
 * Checks the Welcome screen against the sample database: the banner pages and their store links,
 * the two entry buttons, and that an immediate update starts only when Play reports one available.
 */
package com.evredex.guideformpl_earnmoneyfromgamesfreetips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities.Game;
import com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities.MainActivity;
import com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities.Welcome;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Test;

import java.util.ArrayList;

import app.handlers.ResolutionListener;

public class WelcomeTest extends AppTest {

    @Test
    public void bannerPagesShowTheItemsAndOpenTheirStorePage() {
        Welcome welcome = start(Welcome.class);
        Welcome.BannerAdapter adapter = (Welcome.BannerAdapter) welcome.viewPager.getAdapter();
        // The sample database holds two banner apps.
        assertEquals(2, adapter.items.size());
        // Looping: one extra page at each end, the first showing the last item, the last the first.
        assertEquals(4, adapter.getCount());
        assertEquals(1, adapter.toRealPosition(0));
        assertEquals(0, adapter.toRealPosition(3));
        // Without looping, the real count is every item, as getCount gives.
        assertEquals(2, welcome.new BannerAdapter(welcome, new ArrayList<>(adapter.items), false).getRealCount());

        // A child's index need not match its pager position, so the loop searches every page
        // already built for the title, starting from a guess.
        View page = welcome.viewPager.getChildAt(welcome.viewPager.getCurrentItem());
        for (int i = 0; i < welcome.viewPager.getChildCount(); i++) {
            View child = welcome.viewPager.getChildAt(i);
            if ("Quiz Master".contentEquals(((TextView) child.findViewById(R.id.appTitle)).getText())) {
                page = child;
            }
        }
        assertEquals("Quiz Master", ((TextView) page.findViewById(R.id.appTitle)).getText().toString());
        page.performClick();
        Intent store = next(welcome);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Banner clicks open the https store page, unlike the grid, which tries market: first.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.quizmaster", store.getDataString());
    }

    @Test
    public void entriesOpenGameAndHome() {
        Welcome welcome = start(Welcome.class);
        welcome.findViewById(R.id.playGameBtn).performClick();
        assertEquals(Game.class.getName(), target(next(welcome)));
        welcome.findViewById(R.id.homeBtn).performClick();
        assertEquals(MainActivity.class.getName(), target(next(welcome)));
    }

    @Test
    public void immediateUpdateStartsOnlyWhenOneIsAvailable() {
        Welcome welcome = start(Welcome.class);
        // Swapped in after onCreate, so the first update check has already gone to the real
        // manager, and these calls drive ResolutionListener directly.
        FakeAppUpdateManager play = new FakeAppUpdateManager(welcome);
        welcome.appUpdateManager = play;

        play.setUpdateNotAvailable();
        play.getAppUpdateInfo().addOnSuccessListener(new ResolutionListener(welcome));
        idle(100);
        // The fake sees only flows started on itself, so this passes only if the listener starts
        // the update through the activity's appUpdateManager field.
        assertFalse(play.isImmediateFlowVisible());

        // 2 is the version code offered, and IMMEDIATE is the update type the fake allows.
        play.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        play.getAppUpdateInfo().addOnSuccessListener(new ResolutionListener(welcome));
        idle(100);
        assertTrue(play.isImmediateFlowVisible());
    }
}
