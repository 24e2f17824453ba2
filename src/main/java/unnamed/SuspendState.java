/*
 * Saves a suspended call's progress for AnimationRunner.animate. Resuming stores the result, sets
 * the sign bit of label while keeping its other bits, and calls animate again with this object as
 * the last argument.
 */
package unnamed;

public final class SuspendState extends BaseContinuation {
    public float startX;
    public float startY;
    public AnimationTarget state;
    public MotionScope scope;
    public Object result;
    public int label;

    public SuspendState(Continuation2 c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AnimationRunner.animate(null, 0.0f, 0.0f, null, null, null, this);
    }
}
