/*
 * Continuation that, on resume, stores the outcome and calls SuspendHelper.run, passing itself as
 * the last argument.
 */
package unnamed;

public final class SuspendContinuation3 extends BaseContinuation {

    public Phase owner;
    public boolean started;
    public FlowSource flow;
    public Object result;

    public int label;

    public SuspendContinuation3(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The OR sets only the top bit, keeping the lower label bits.
        this.label |= 0x80000000;
        return SuspendHelper.run(null, false, null, this);
    }
}
