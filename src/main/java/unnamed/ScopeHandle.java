/*
 * Implements CoroutineScope with one context built at construction: a parentless SupervisorJob
 * plus the main dispatcher. Every coroutine launched in this scope shares that job and the main
 * thread.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A coroutine scope remembered by a composable: its jobs run on the main thread, and one failing
 * job does not cancel the others.
 */
public final class ScopeHandle implements kotlinx.coroutines.CoroutineScope {
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
