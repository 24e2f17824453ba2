/*
 * Reports whether cancel was requested.
 */
package unnamed;

/**
 * Something that can tell whether it was cancelled.
 */
public interface CancelState {
    boolean isCancelled();
}
