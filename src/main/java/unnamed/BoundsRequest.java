package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A pending bring-into-view request: boundsProvider gives the bounds to show (or null), and
 * continuation resumes the caller once they are visible.
 */
public final class BoundsRequest {
    public final Scope boundsProvider;
    public final Continuation<Unit> continuation;

    public BoundsRequest(Scope boundsProvider, Continuation<Unit> continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }
}
