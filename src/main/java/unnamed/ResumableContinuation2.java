/*
 * Continuation for the owner's suspending method a. On resume it saves the result, sets the sign
 * bit of label, and calls owner.a again, passing this object so the method can read the saved
 * result and label.
 */
package unnamed;

public final class ResumableContinuation2 extends ContinuationBase {
    public final SuspendingOperation owner;
    public SuspendingOperation caller;
    public Object result;
    public int label;

    public ResumableContinuation2(SuspendingOperation owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.a(this);
    }
}
