/*
 * invoke starts delay for task.timeout with a wrapping continuation and then runs task.onTimeout.
 * The action runs at once if the delay finished without suspending, or later in the wrapper's
 * resumeWith.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

/**
 * The coroutine body of a timeout task: it waits for the timeout, then runs the task's action.
 */
public final class TimeoutBlock implements Function2<Object, Continuation<? super Unit>, Object> {
    public final TimeoutTask task;
    public final Continuation completion;
    public final int kind;

    public TimeoutBlock(TimeoutTask task, Continuation completion, int kind) {
        this.task = task;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        Continuation<Unit> afterDelay = new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                // A failed result, such as cancellation of the waiting coroutine, skips the
                // action; the result is still passed on, so the caller's coroutine ends the same
                // way.
                if (!(result instanceof kotlin.Result.Failure)) {
                    task.onTimeout.run();
                }
                continuation.resumeWith(result);
            }
        };
        Object result = DelayKt.delay(task.timeout, afterDelay);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        // This is reached only when delay returned without suspending, in which case the wrapper's
        // resumeWith is not called and the action has to run here.
        task.onTimeout.run();
        return Unit.INSTANCE;
    }
}
