/*
 * Mutable flags and references for one UI node treated as a job. The getters and setters read and
 * write the fields directly, with no checks. cancel is the one method that changes two flags at
 * once.
 */
package unnamed;

/**
 * A node of the UI tree that runs like a job: its modifier chain and measure passes, whether it
 * is placed and attached, its semantics properties, and the active, suspended and cancelled
 * flags of its work.
 */
public class CoroutineJob {
    public NodeChain nodes;
    public final PassDelegates passes = new PassDelegates();
    public PropertyBag properties;
    public boolean placed;
    public boolean attached;
    public boolean active = true;
    public boolean suspended;
    public boolean cancelled;

    public boolean isPlaced() {
        return placed;
    }

    public boolean isAttached() {
        return attached;
    }

    public PropertyBag getProperties() {
        return properties;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    /** Stops the job for good: it is no longer active and counts as cancelled. */
    public void cancel() {
        // cancelled is never cleared here, so after a later setActive(true) cancelled is still
        // true.
        active = false;
        cancelled = true;
    }
}
