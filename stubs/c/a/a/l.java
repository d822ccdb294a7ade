/* Stand-in for the AdColony ads SDK (see a_2): what an interstitial tells the app. */
package c.a.a;

public abstract class l {
    /** Filled. */
    public void d(k ad) {
    }

    /** Not filled. */
    public void a(m zone) {
    }

    /** Opened. */
    public void c(k ad) {
    }

    /** Closed. */
    public void a(k ad) {
    }

    /** Expiring. */
    public void b(k ad) {
    }
}
