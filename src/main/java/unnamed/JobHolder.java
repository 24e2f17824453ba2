/*
 * Code that reads or writes failure should synchronize on lock.
 */
package unnamed;

/** A job's failure and state, guarded by lock. */
public final class JobHolder {
    public final Object lock = new Object();
    public Throwable failure;
    public final StateHandler handler = new StateHandler();
}
