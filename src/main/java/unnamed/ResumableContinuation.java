package unnamed;

public final class ResumableContinuation extends BaseContinuation {
    public SuspendTarget receiver;
    public StateHolder state;
    public TaskScope scope;
    public JobHandle job;
    public Object pending;
    public Object result;
    public int label;

    public final SuspendTarget outer;

    public ResumableContinuation(SuspendTarget outer, Continuation2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks this call as a resume. The result is stored first, and outer.execute
        // is then re-entered with this continuation.
        this.label |= 0x80000000;
        // Reports to its caller whatever the re-entered call returns, suspension or a completed value.
        return this.outer.execute(null, this);
    }
}
