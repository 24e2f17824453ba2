/*
 * An immutable pair of a label and an action. The action is typed as Object, so callers must cast
 * it before running it.
 */
package unnamed;

/**
 * A semantics action: an optional label and the action run when it is invoked.
 */
public final class ActionWrapper {
    public final String label;
    public final Object action;

    public ActionWrapper(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
