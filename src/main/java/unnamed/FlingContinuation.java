package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The continuation a suspending fling call resumes with its result when it does not finish at once.
 */
public interface FlingContinuation extends Continuation<Object> {
}
