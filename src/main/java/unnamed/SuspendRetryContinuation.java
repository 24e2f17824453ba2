/*
 * Holds the state of a suspended call to CoroutineHelpers.awaitResult. On resume, invokeSuspend
 * stores the result, sets the top bit of label and calls awaitResult again with this continuation.
 */
package unnamed;

public final class SuspendRetryContinuation extends BaseContinuation {
    public TargetState target;
    public DatabaseTask block;
    public boolean enabled;
    public Object result;
    public int label;

    public SuspendRetryContinuation(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineHelpers.awaitResult(null, false, null, this);
    }
}
