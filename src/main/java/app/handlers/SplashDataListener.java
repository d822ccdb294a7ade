/*
 * Reads the gameZopUrl child of a database snapshot, stores it on the MyApplication instance,
 * hides the splash loading text and, two seconds later, calls SplashPage.startWelcome.
 */
package app.handlers;

import android.os.Handler;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities.SplashPage;
import com.evredex.guideformpl_earnmoneyfromgamesfreetips.other.MyApplication;

public class SplashDataListener implements ValueEventListener {
    public final SplashPage activity;

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // String.valueOf turns a missing value into the text null rather than a null reference.
        String gameZopUrl = String.valueOf(snapshot.child("gameZopUrl").getValue(String.class));
        ((MyApplication) activity.getApplication()).gameZopUrl = gameZopUrl;
        activity.loadingText.setVisibility(View.INVISIBLE);
        // new Handler() binds to the calling thread's looper; Firebase delivers this callback on
        // the main thread, so startWelcome runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SplashPage.startWelcome(activity);
            }
        }, 2000L);

    }

    @Override
    public void onCancelled(DatabaseError error) {

    }

    public SplashDataListener(SplashPage act){
        this.activity = act;
    }
}
