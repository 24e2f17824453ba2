/*
 * Once registered on the Application, this receives lifecycle callbacks for every activity of the
 * app. It records only the events of the one activity it was built with.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches an activity being recreated: it remembers the activity token that is current and
 * whether the old activity was started or destroyed (forgetting the activity once destroyed).
 */
public final class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    public Object currentToken;
    public boolean started;
    public boolean destroyed;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
        // The identity comparison filters out every other activity, including the recreated
        // instance.
        if (a == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            // Clearing the reference drops the destroyed activity. Since no activity equals null
            // afterwards, later callbacks change nothing.
            activity = null;
            destroyed = true;
        }
    }
}
