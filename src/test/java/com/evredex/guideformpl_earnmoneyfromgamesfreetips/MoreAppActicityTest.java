/*
 * Checks the more-apps grid against the sample database, its store links with and without a market
 * app, the empty state and the topics card, and that asset images reach the app's own Picasso
 * handler.
 */
package com.evredex.guideformpl_earnmoneyfromgamesfreetips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities.MoreAppActicity;
import com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities.TopicListActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;

import app.handlers.AssetRequestHandler;
import okio.Okio;

public class MoreAppActicityTest extends AppTest {

    @Test
    public void gridShowsAppsInKeyOrderAndOpensTheirMarketPage() {
        MoreAppActicity screen = start(MoreAppActicity.class);
        assertEquals(3, screen.appList.getChildCount());
        // Expected in key order, which the stub DataSnapshot's getChildren produces by sorting the
        // keys.
        String[] names = {"Block Puzzle", "Bubble Pop", "Carrom Star"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) screen.appList.getChildAt(i).findViewById(R.id.appName)).getText().toString());
        }
        assertEquals(View.GONE, screen.loadingProgress.getVisibility());
        assertEquals(View.GONE, screen.noAppText.getVisibility());

        screen.appList.getChildAt(0).performClick();
        // The market: intent is tried first, and Robolectric starts it even though nothing handles
        // it, because activities are not checked by default.
        assertEquals("market://details?id=com.example.blockpuzzle", next(screen).getDataString());
    }

    @Test
    public void withoutAMarketAppTheWebStorePageOpens() {
        MoreAppActicity screen = start(MoreAppActicity.class);
        String web = "https://play.google.com/store/apps/details?id=com.example.bubblepop";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the https intent gets a resolving activity, and checkActivities(true) makes
        // startActivity throw ActivityNotFoundException for any other, so the market intent fails
        // and the screen must fall back to the web page.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(screen.getApplication()).checkActivities(true);
        screen.appList.getChildAt(1).performClick();
        assertEquals(web, next(screen).getDataString());
    }

    @Test
    public void emptyListShowsTheNoAppText() throws Exception {
        File data = File.createTempFile("empty", ".json");
        // Guide_MPL is present but empty, so there are no apps to list.
        Files.write(data.toPath(), "{\"GZop_Game_Zone\": {\"Guide_MPL\": {}}}".getBytes());
        // setProperty returns the old value, which the finally block restores so later tests read
        // the sample again; that restore needs the old value to be non-null, since setProperty
        // rejects null.
        String sample = System.setProperty("database.url", data.getPath());
        try {
            MoreAppActicity screen = start(MoreAppActicity.class);
            assertEquals(View.VISIBLE, screen.noAppText.getVisibility());
            assertEquals(View.GONE, screen.loadingProgress.getVisibility());
        } finally {
            System.setProperty("database.url", sample);
        }
    }

    @Test
    public void earnMoneyCardOpensTopicsAndBackFinishes() {
        MoreAppActicity screen = start(MoreAppActicity.class);
        screen.earnMoneyCard.performClick();
        assertEquals(TopicListActivity.class.getName(), target(next(screen)));
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void assetLogosLoadThroughTheAssetHandler() throws Exception {
        Request asset = new Request.Builder(Uri.parse("file:///android_asset/logo.png")).build();
        Method handlers = Picasso.class.getDeclaredMethod("getRequestHandlers");
        handlers.setAccessible(true);
        RequestHandler chosen = null;
        // Takes the first handler that accepts the request, as Picasso's dispatch does. Picasso
        // also has its own asset handler, so the instanceof check shows that the app's registered
        // handler comes ahead of it.
        for (RequestHandler handler : (List<RequestHandler>) handlers.invoke(Picasso.get())) {
            if (chosen == null && handler.canHandleRequest(asset)) {
                chosen = handler;
            }
        }
        assertTrue(chosen instanceof AssetRequestHandler);
        // The handler's bytes must equal those read straight from the assets, which shows the
        // prefix was stripped down to the right asset name.
        byte[] logo = Okio.buffer(chosen.load(asset, 0).getSource()).readByteArray();
        byte[] expected = Okio.buffer(Okio.source(RuntimeEnvironment.getApplication().getAssets().open("logo.png"))).readByteArray();
        assertTrue(java.util.Arrays.equals(expected, logo));
        assertFalse(chosen.canHandleRequest(new Request.Builder(Uri.parse("https://img.example.com/logo.png")).build()));
    }
}
