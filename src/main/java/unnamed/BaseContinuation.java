package unnamed;

/**
 * A compiled suspend function's state; resuming it runs invokeSuspend with the result.
 */
public abstract class BaseContinuation {
    public final Continuation2 completion;

    public BaseContinuation(Continuation2 completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
