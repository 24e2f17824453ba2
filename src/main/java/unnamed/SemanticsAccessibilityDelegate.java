/*
 * Holds the host view and a check supplied by whoever creates the delegate.
 * checkForSemanticsChanges runs that check on the calling thread each time it is called.
 */
package unnamed;

/**
 * Accessibility of a compose view: checks semantics for changes when one is pending.
 */
public final class SemanticsAccessibilityDelegate {
    public final ComposeHostView view;
    public boolean semanticsCheckPending;
    public final Runnable changeCheck;

    public SemanticsAccessibilityDelegate(ComposeHostView view, Runnable changeCheck) {
        this.view = view;
        this.changeCheck = changeCheck;
    }

    public void checkForSemanticsChanges() {
        changeCheck.run();
    }
}
