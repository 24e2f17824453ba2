/*
 * Resume frame for SuspendingWorker: invokeSuspend stores the result, sets the label's sign bit,
 * and re-enters resumeWork with this continuation.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
	public final SuspendingWorker owner;
	public Collection2 frame;
	public Object result;
	public SuspendingWorker machine;
	public int label;

	public SuspendingContinuation(SuspendingWorker owner, ContinuationBase completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= -2147483648;
		return SuspendingWorker.resumeWork(this.owner, this);
	}
}
