/*
 * Success callback for an app-update info query. When an update is available and the immediate
 * type is allowed, it starts the full-screen update flow through the Welcome activity's
 * appUpdateManager; in any other case it does nothing.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.gms.tasks.OnSuccessListener;
import com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities.Welcome;

public class ResolutionListener implements OnSuccessListener {
    public final Welcome activity;
    public ResolutionListener(Welcome act) {
        activity = act;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onSuccess(Object o) {
        // The listener is raw, so the result arrives as Object and is cast; registering it on a
        // task with another result type would throw ClassCastException.
        AppUpdateInfo info = (AppUpdateInfo) o;
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                // 17326 is the request code of the immediate update flow
                activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, 17326);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is only logged, and the app carries on without updating.
                e.printStackTrace();
            }
        }
    }
}
