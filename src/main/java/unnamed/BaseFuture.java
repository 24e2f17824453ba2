package unnamed;

/**
 * A future that is completed by hand.
 */
public interface BaseFuture {
    /** Returns false when the future was already done. */
    boolean complete(Object value);
}
