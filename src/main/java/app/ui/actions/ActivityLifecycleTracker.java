package app.ui.actions;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.quavotix.free.ui.App;
import com.quavotix.free.ui.SplashActivity;

import kotlin.jvm.internal.Ref;
import timber.log.Timber;

/**
 * Counts started activities to detect a return from the background, and forwards pause and resume
 * to Adjust.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final App app;
    public final Ref.IntRef startCounter;

    public ActivityLifecycleTracker(App app, Ref.IntRef startCounter) {
        this.app = app;
        this.startCounter = startCounter;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Adjust.onPause();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Adjust.onResume();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int previousCount = this.startCounter.element;
        this.startCounter.element = previousCount + 1;
        // A count going from 0 to 1 means the app became visible. PrivacyActivity is matched by
        // simple name, so renaming it changes this check.
        // A cold start begins at the splash itself, which must not start a second splash.
        if (previousCount + 1 == 1 && !"PrivacyActivity".equals(activity.getClass().getSimpleName()) && !(activity instanceof SplashActivity)) {
            Timber.d("从后台切到前台", new Object[0]);
            Intent intent = new Intent(this.app, SplashActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from the application
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("to_previous", true);
            this.app.startActivity(intent);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Every stop must pair with a start, or the 0-to-1 test drifts.
        this.startCounter.element--;
    }
}
