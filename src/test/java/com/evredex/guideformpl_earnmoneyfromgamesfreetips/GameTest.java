/*
 * Checks that the Game screen loads the URL the application holds, asks before leaving when there
 * is no history, and reports load errors with both a toast and a dialog.
 */
package com.evredex.guideformpl_earnmoneyfromgamesfreetips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities.Game;
import com.evredex.guideformpl_earnmoneyfromgamesfreetips.other.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GameTest extends AppTest {

    /**
     * Runs before each test, because Game reads the URL from the application, where the splash
     * would normally have stored it.
     */
    @Before
    public void setGameUrl() {
        ((MyApplication) RuntimeEnvironment.getApplication()).gameZopUrl = "https://games.example.com/play";
    }

    @Test
    public void loadsTheGameUrlWithScriptsAndStorage() {
        Game game = start(Game.class);
        // The shadow records the URL of the last loadUrl call, so this shows the application's
        // value was loaded unchanged.
        assertEquals("https://games.example.com/play", shadowOf(game.webView).getLastLoadedUrl());
        assertTrue(game.webView.getSettings().getJavaScriptEnabled());
        assertTrue(game.webView.getSettings().getDomStorageEnabled());
    }

    @Test
    public void backWithoutHistoryAsksAndYesFinishes() {
        Game game = start(Game.class);
        game.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(game.getString(R.string.gameExitText),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The 10 ms idle lets the click's posted handling run before the test checks that the
        // activity is finishing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        assertTrue(game.isFinishing());
    }

    @Test
    public void loadErrorShowsToastAndErrorDialog() {
        Game game = start(Game.class);
        // Calls the client's four-argument callback directly. -2 is
        // WebViewClient.ERROR_HOST_LOOKUP, and the description is the text that both the toast and
        // the dialog must show.
        shadowOf(game.webView).getWebViewClient().onReceivedError(game.webView, -2, "net::ERR_NAME_NOT_RESOLVED", "https://games.example.com/play");
        assertEquals("Something Went Wrong! net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Error", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
