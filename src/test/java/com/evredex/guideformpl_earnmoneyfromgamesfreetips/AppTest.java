/*
 * Every helper is static and works on Robolectric's paused main looper, so posted work runs only
 * when idle advances the clock.
 */
package com.evredex.guideformpl_earnmoneyfromgamesfreetips;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

/** What the screen tests share: starting screens, running the main looper, the next intent. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume, and the 500 ms idle then
        // runs the callbacks posted in the meantime.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(500);
        return activity;
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, null);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Each call removes and returns the oldest started intent not yet read, or null when there is
     * none.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Each test's MyApplication builds the Picasso singleton anew, as a new process would. */
    @After
    public void forgetPicasso() throws Exception {
        // Picasso keeps its singleton in this static field, and it must be null before the next
        // test's MyApplication calls setSingletonInstance.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }
}
