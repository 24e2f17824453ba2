/*
 * A single-method callback that takes no arguments and returns nothing.
 */
package unnamed;

/**
 * An action a dialog runs after the user confirmed.
 */
public interface PendingAction {
    void run();
}
