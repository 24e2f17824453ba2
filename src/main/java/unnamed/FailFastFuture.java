package unnamed;

/**
 * A future that can report its failure without being unwrapped from an ExecutionException.
 */
public interface FailFastFuture {
    /** The failure, or null when it has not failed (yet). */
    Throwable tryGetFailure();
}
