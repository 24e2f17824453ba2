/*
 * Resumes owner.run with itself after storing the result and setting the sign bit of label, so
 * label 1 becomes 0x80000001; collector and label keep their state across calls.
 */
package unnamed;

public final class SuspendContinuation extends SuspendFrame {
    public ValueCollector collector;
    public int label;
    public final SuspendSource owner;
    public Object result;

    public SuspendContinuation(final SuspendSource owner, final SuspendFrame frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
