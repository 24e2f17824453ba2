/*
 * Cancels a coroutine scope's job with no cause, through the kotlinx coroutines cancel extension.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Cancelling coroutine scopes.
 */
public final class Jobs {
    private Jobs() {}

    public static void cancel(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
