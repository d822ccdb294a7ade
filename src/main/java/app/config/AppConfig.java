/*
 * Holds app-wide static settings: a Firebase Realtime Database reference to the GameZopUrl node
 * and three string identifiers.
 */
package app.config;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class AppConfig {
    /**
     * Built when the class first loads, so Firebase must be initialised before AppConfig is
     * touched.
     */
    public static DatabaseReference gameZopRef =
            FirebaseDatabase.getInstance().getReference().child("GZop_Game_Zone").child("Guide_MPL").child("GameZopUrl");
    public static String firstKey = "YOUR_ZONE_ID_1";
    public static String secondKey = "YOUR_ZONE_ID_2";
    public static String appId = "YOUR_APP_ID";
}
