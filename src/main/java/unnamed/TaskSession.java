/*
 * A navigation back-stack entry held as seven final fields that the constructor fills once and
 * never changes. Each argument is stored as given, with no copy of the Bundles and no null checks,
 * so a caller that later changes a passed Bundle also changes what this entry holds.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * A navigation back-stack entry: its context, destination, arguments, lifecycle state, callbacks, id and saved state.
 */
public final class TaskSession {
    public final Context context;
    public final ResultValue destination;
    public final Bundle arguments;
    public final LifecycleState state;
    public final SessionCallbacks callbacks;
    public final String id;
    public final Bundle savedState;

    public TaskSession(Context context, ResultValue destination, Bundle arguments, LifecycleState state, SessionCallbacks callbacks, String id, Bundle savedState) {
        this.context = context;
        this.destination = destination;
        this.arguments = arguments;
        this.state = state;
        this.callbacks = callbacks;
        this.id = id;
        this.savedState = savedState;
    }
}
