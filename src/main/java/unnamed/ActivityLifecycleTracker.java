/*
 * Tracks activity lifecycle events from the platform: when an activity is created, a weak
 * reference to it is stored in ActivityTracking as the current activity, unless its class is the
 * ignored one. activeCount rises in onActivityStarted and falls in onActivityStopped, so it equals
 * starts minus stops.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Date;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks
{
	/**
	 * Started-but-not-stopped activities; for example two starts and one stop leave 1.
	 */
	public int activeCount;

	@Override
	public final void onActivityCreated(Activity activity, Bundle savedInstanceState)
	{
		// Exact class comparison, so a subclass of the ignored class is still tracked.
		if (activity.getClass() != ActivityTracking.settings.ignoredActivityClass)
		{
			Date date = new Date();
			// A weak reference lets a destroyed activity be garbage collected while still stored
			// here.
			ActivityTracking.currentActivity = new WeakReference(activity);
			long time = date.getTime();
			Application application = ActivityTracking.application;
		}
		Application application2 = ActivityTracking.application;
	}

	@Override
	public final void onActivityDestroyed(Activity activity)
	{
		Application application = ActivityTracking.application;
	}

	@Override
	public final void onActivityPaused(Activity activity)
	{
		Application application = ActivityTracking.application;
	}

	@Override
	public final void onActivityResumed(Activity activity)
	{
		Application application = ActivityTracking.application;
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle outState)
	{

	}

	@Override
	public final void onActivityStarted(Activity activity)
	{
		activeCount += 1;
		Application application = ActivityTracking.application;

	}

	@Override
	public final void onActivityStopped(Activity activity)
	{
		activeCount -= 1;
		Application application = ActivityTracking.application;

	}
}
