/*
 * A coroutine lambda that moves its SheetController to the Hidden state when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that hides a sheet; kind is kept for the dispatcher.
 */
public final class HideTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final SheetController controller;
    public final Continuation<? super Unit> completion;
    public final int kind;

    public HideTask(SheetController controller, Continuation<? super Unit> completion, int kind) {
        this.controller = controller;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // The move happens synchronously and Unit is returned at once, so this body ends without
        // suspending.
        controller.moveTo(NodeState.Hidden);
        return Unit.INSTANCE;
    }
}
