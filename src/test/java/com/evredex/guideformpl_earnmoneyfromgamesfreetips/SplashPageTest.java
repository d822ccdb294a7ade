/*
 * Checks the splash screen in two cases: online it stores the game URL and moves on to Welcome,
 * and offline a snackbar offers a retry.
 */
package com.evredex.guideformpl_earnmoneyfromgamesfreetips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities.SplashPage;
import com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities.Welcome;
import com.evredex.guideformpl_earnmoneyfromgamesfreetips.other.MyApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

public class SplashPageTest extends AppTest {

    @Test
    public void onlineSavesGameUrlAndOpensWelcome() {
        SplashPage splash = start(SplashPage.class);
        // The splash waits 2 s before moving on, and start's own 500 ms idle is not enough for
        // that.
        idle(2000);
        assertEquals(Welcome.class.getName(), target(next(splash)));
        // The splash saves the sample database's game URL on the application, where Game reads it.
        assertEquals("https://games.example.com/play", ((MyApplication) splash.getApplication()).gameZopUrl);
        assertEquals(View.INVISIBLE, splash.loadingText.getVisibility());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineOffersRetryThatLoadsOnceOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the test makes this screen see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashPage splash = start(SplashPage.class);

        // These are the Material Snackbar's view ids; the bar is attached under the activity's
        // views, so findViewById on the activity reaches it.
        TextView text = splash.findViewById(R.id.snackbar_text);
        assertEquals(splash.getString(R.string.noInternet), text.getText().toString());
        assertEquals(Color.YELLOW, text.getCurrentTextColor());
        TextView retry = splash.findViewById(R.id.snackbar_action);
        assertEquals("RETRY", retry.getText().toString());

        // The arguments are detailed state, type, subtype, availability and state, which together
        // describe a connected Wi-Fi network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        retry.performClick();
        // 2500 ms covers the 2 s splash delay that follows the retry.
        idle(2500);
        assertEquals(Welcome.class.getName(), target(next(splash)));
    }
}
