/* Stand-in for the AdColony ads SDK (see a_2): the app's options. */
package c.a.a;

import org.json.JSONObject;

public class g {
    public final JSONObject d = new JSONObject();

    public g a(String key, String value) {
        n.a(d, key, value);
        return this;
    }
}
