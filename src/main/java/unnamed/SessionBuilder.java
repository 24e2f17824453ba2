/*
 * The fields are public and mutable, and only context is fixed at construction; each new builder
 * gets fresh policy and analytics objects.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

/**
 * Settings for a {@link PlayerSession}; fields start at their defaults and are changed before the
 * session is built.
 */
public final class SessionBuilder {
    public final Context context;
    public SessionPolicy policy = new SessionPolicy();
    public boolean enabled = true;
    /**
     * Defaults to the boot clock through a method reference to SystemClock.elapsedRealtime.
     */
    public SessionClock clockSource = SystemClock::elapsedRealtime;
    /** The release timeout, or -9223372036854775807L (unset). */
    public long timeoutUs = -9223372036854775807L;
    public SessionAnalytics analytics = new SessionAnalytics();
    public Object timelineConfig;

    public SessionBuilder(Context context) {
        this.context = context;
    }
}
