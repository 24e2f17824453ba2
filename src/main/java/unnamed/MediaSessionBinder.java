/*
 * Wraps the MediaBrowserHelper that browse calls reach; the reference is fixed at construction.
 */
package unnamed;

/**
 * The binder side of a media browser service, holding the helper that serves browse calls.
 */
public final class MediaSessionBinder {
    public final MediaBrowserHelper browserHelper;

    public MediaSessionBinder(MediaBrowserHelper browserHelper) {
        this.browserHelper = browserHelper;
    }
}
