/* Stand-in for the AdColony ads SDK (see a_2): a filled interstitial, used up once shown. */
package c.a.a;

import android.os.Handler;
import android.os.Looper;

public class k {
    public final l listener;
    public boolean expired;

    public k(l listener) {
        this.listener = listener;
    }

    /** Whether the ad has expired. */
    public boolean b() {
        return expired;
    }

    /** Shows the ad: its listener hears it opened, then closed. */
    public boolean c() {
        if (expired) {
            return false;
        }
        expired = true;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> listener.c(this));
        // Closed follows opened at once here; AdColony sends closed only when the user dismisses
        // the ad.
        handler.post(() -> listener.a(this));
        return true;
    }
}
