/*
 * Base for a hand-written coroutine frame: resumeWith runs the subclass's invokeSuspend step and
 * passes any result that is not a suspension to the caller's continuation, whose context it also
 * reports.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A suspended call's frame: resuming it runs invokeSuspend, and a result that is not a suspension
 * is passed on to the caller's continuation.
 */
public abstract class SuspendFrame implements Continuation<Object> {
    public final Continuation completion;

    protected SuspendFrame(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        // completion must not be null here; unlike SuspendBlock, there is no fallback to the empty
        // context.
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        // On the suspension marker, the frame waits to be resumed again; any other outcome, such
        // as a finished value, goes to the caller.
        if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.resumeWith(outcome);
        }
    }
}
