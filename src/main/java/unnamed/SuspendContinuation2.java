/*
 * Continuation that, when resumed, stores the result and sets the top bit of label while keeping
 * its lower bits. It then hands itself to owner.resume and returns whatever that call returns.
 */
package unnamed;

public final class SuspendContinuation2
extends ContinuationBase {
    public FrameState frameState;
    public Frame frame;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendContinuation2(SuspendOwner suspendOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
