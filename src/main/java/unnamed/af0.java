/*
 * getCoroutineContext returns the context given at construction, the same one on every call, so
 * coroutines launched in this scope run under that context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope with the given context.
 */
public final class af0 implements CoroutineScope {
    private final CoroutineContext context;

    public af0(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
