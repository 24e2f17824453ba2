/*
 * Holds the state of the owner's suspending load across suspension: the fields keep its locals and
 * resume point, and invokeSuspend stores the result and calls load again with this frame.
 */
package unnamed;

public final class SuspendWrapper extends BaseContinuation {
    public SuspendSource target;
    public String text;
    public Record item;
    public CallHandle pending;
    public Object result;
    public int label;
    public final SuspendSource owner;

    public SuspendWrapper(SuspendSource owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the owner that it is resuming this frame.
        this.label |= 0x80000000;
        return this.owner.load(null, null, this);
    }
}
