/*
 * A single-method callback with no arguments and no result.
 */
package unnamed;

/**
 * Work run when a subscription handle is disposed, before the subscriber count is released.
 */
public interface ReleaseAction {
    void run();
}
