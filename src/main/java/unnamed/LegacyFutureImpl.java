/*
 * Only forwards the interrupted flag to the f0 constructor.
 */
package unnamed;

/**
 * The cancelled outcome of a FutureHolder.
 */
public final class LegacyFutureImpl extends f0 {
    public LegacyFutureImpl(boolean interrupted) {
        super(interrupted);
    }
}
