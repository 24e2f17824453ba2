/*
 * Keeps the suspended state of one call on a SuspendSource and re-enters that source's execute
 * method when resumed.
 */
package unnamed;

public final class SuspendInvokeContinuation extends BaseContinuation {
    public SuspendSource stream;
    public CursorState cursor;
    public ValueCollector collector;
    public Object result;
    public int resultState;
    public final SuspendSource owner;

    public SuspendInvokeContinuation(SuspendSource source, BaseContinuation parent) {
        super(parent);
        this.owner = source;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the top bit of resultState before execute runs again
        // with a null first argument and this continuation.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
