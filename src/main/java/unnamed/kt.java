/*
 * Coroutine body that calls c() on the captured uv4 once and completes with Unit without
 * suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that shows a component (kind 0 of the merged lambdas; the completion is
 * unused), launched from its semantics action.
 */
public final class kt implements Function2<Object, Object, Object> {
    public final uv4 state;

    public kt(uv4 state, Object completion, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Runs synchronously within invoke, so the action's work is done by the time the coroutine
        // body returns.
        state.c();
        return Unit.INSTANCE;
    }
}
