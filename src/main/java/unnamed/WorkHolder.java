/*
 * Immutable holder: work is set once at construction and never replaced.
 */
package unnamed;

/**
 * Holds one piece of work to run.
 */
public final class WorkHolder {
    public final Runnable work;

    public WorkHolder(Runnable work) {
        this.work = work;
    }
}
