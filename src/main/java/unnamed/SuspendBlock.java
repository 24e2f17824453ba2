/*
 * Base for a suspend lambda that is its own continuation. create binds an argument to a fresh
 * instance and invokeSuspend runs the body. resumeWith hands any result that is not a suspension
 * to the completion.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A suspend lambda of the given arity: create makes a fresh continuation bound to its argument,
 * and invokeSuspend runs its body with the outcome of the last suspension. When it completes,
 * the completion is resumed with the result.
 */
public abstract class SuspendBlock implements Completion {
    public final int arity;
    public final Completion completion;

    public SuspendBlock(int arity, Completion completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Completion create(Object argument, Completion completion);

    public abstract Object invokeSuspend(Object outcome);

    @Override
    public CoroutineContext getContext() {
        // With no completion, it reports the empty context instead of failing.
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object outcome) {
        Object result = invokeSuspend(outcome);
        // The suspension marker means the body will be resumed later, so only a real result
        // reaches the completion; with no completion, the result is dropped.
        if (completion != null && result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.resumeWith(result);
        }
    }
}
