/*
 * A single method; whoever starts the watch keeps the returned handle to end it.
 */
package unnamed;

/**
 * Starts watching a view's attachment and lifecycle; the returned handle stops it again.
 */
public interface ViewAttachListener {
    ViewAttachDisposable observeAttachment(ViewHost view);
}
