/*
 * A single callback method with no arguments and no result.
 */
package unnamed;

/**
 * An operation that is told when it completes.
 */
public interface PendingOperation {
    void complete();
}
