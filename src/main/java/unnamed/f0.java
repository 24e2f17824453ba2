/*
 * Immutable marker stored as a cancelled future's result, recording the interrupt flag.
 */
package unnamed;

/**
 * The outcome stored in a future that was cancelled; interrupted tells whether cancel(true) was used.
 */
public class f0 {
    public final boolean interrupted;

    public f0(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
