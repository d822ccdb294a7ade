/* Stand-in for the AdColony ads SDK (see a_2): option helpers and the loading dialog. */
package c.a.a;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class n {
    /** The loading dialog that b(activity) shows last. */
    public static Dialog g_3;

    public static void a(JSONObject options, String key, Object value) {
        try {
            options.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void b(Activity activity) {
        g_3 = ProgressDialog.show(activity, null, "Loading…");
    }
}
