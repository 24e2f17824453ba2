/*
 * A single abstract method, so a lambda can serve as the handle.
 */
package unnamed;

/**
 * Undoes what ViewAttachListener.observeAttachment set up.
 */
public interface ViewAttachDisposable {
    void dispose();
}
