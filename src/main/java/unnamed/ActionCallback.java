/*
 * Has a single method with no arguments, so implementers learn that the action failed but not why.
 */
package unnamed;

/**
 * Told when a user action could not be carried out.
 */
public interface ActionCallback {
    void onActionFailed();
}
