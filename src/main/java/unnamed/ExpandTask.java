/*
 * A coroutine body that moves target's state to Expanded when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that expands the sheet held by target; kind is kept for the dispatcher.
 */
public final class ExpandTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final StateHolder2 target;
    public final Continuation<? super Unit> completion;
    public final int kind;

    public ExpandTask(StateHolder2 target, Continuation<? super Unit> completion, int kind) {
        this.target = target;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        target.state.moveTo(NodeState.Expanded);
        return Unit.INSTANCE;
    }
}
