/*
 * The fields are public and not synchronized themselves; only code that synchronizes on lock keeps
 * them consistent.
 */
package unnamed;

/** The state of a recomposer: its effect job, state flow and failure, guarded by lock. */
public final class RecomposerHolder {
    public final Object lock = new Object();
    public JobHandle effectJob;
    public final StateFlowHolder stateFlow = new StateFlowHolder();
    public Object pendingJob;
    public Throwable failure;
}
