/*
 * Declares a single no-argument step to run after an edit is saved.
 */
package unnamed;

/**
 * What runs once an edit is saved, such as showing the new state.
 */
public interface CompletionAction {
    void run();
}
