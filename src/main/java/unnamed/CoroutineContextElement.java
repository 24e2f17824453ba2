/*
 * Context element that carries a scope owner and exposes that owner's error trace. It is stored
 * under a fixed shared key, and lookup, removal and combining are passed to the shared context
 * helpers. A trace request returns the owner's collected trace whatever number is given, and
 * tracing is on exactly when the owner's flag is set.
 */
package unnamed;

import java.util.List;

public final class CoroutineContextElement implements ErrorTraceContext, ContextElement {
    public static final SharedKey KEY = new SharedKey(28);
    public final ScopeOwner state;

    public CoroutineContextElement(ScopeOwner coroutineScope) {
        this.state = coroutineScope;
    }

    @Override
    public final Object fold(BinaryFunction operation, Object initial) {
        // Folding visits only this element, so the operation is applied once to the initial value.
        return operation.invoke(initial, this);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return Options.minusKey(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return Options.plus(this, context);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return Options.get(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final List traceFor(Integer num) {
        return this.state.collectTrace();
    }


    @Override
    public final boolean isTraceEnabled() {
        return this.state.traceEnabled;
    }
}
