/*
 * Coroutine body called as a two-argument function: it hands the stored input event to the view
 * state and completes at once with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that hands an input event to a view state; kind is kept for the dispatcher.
 */
public final class SuspendDispatchTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final InputEvent event;
    public final ViewState state;
    public final Continuation<? super Unit> completion;
    public final int kind;

    public SuspendDispatchTask(InputEvent event, ViewState state, Continuation<? super Unit> completion, int kind) {
        this.event = event;
        this.state = state;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // Never suspends, and the scope and continuation arguments are not read, so the event is
        // handled wholly on the invoking thread.
        state.handle(event);
        return Unit.INSTANCE;
    }
}
