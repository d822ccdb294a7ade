/*
 * Stand-in for the AdColony ads SDK, which no registry serves, under the names the app calls. It
 * takes interstitial requests and never fills one: every request is answered
 * not filled. Only a test's own call hands a listener a filled interstitial (new k(listener)).
 */
package c.a.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    /** Configures the SDK for the app and its zones; the stand-in has nothing to set up. */
    public static boolean a(Activity activity, g appOptions, String id, String... zoneIds) {
        return true;
    }

    /** Requests an interstitial for the zone; the answer comes on the main looper. */
    public static boolean a(final String zoneId, final l listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new m(zoneId)));
        return true;
    }
}
