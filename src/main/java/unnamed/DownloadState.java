/*
 * Holds the shared signal that tells the downloads screen to reload, and clears the tracker's map
 * of downloads.
 */
package unnamed;

/**
 * What the app knows is downloaded, and the screens that show it.
 */
public final class DownloadState {
    /** Tells the downloads screen, when shown, to read the download table again. */
    public static final ResultHandler3 changed = new ResultHandler3();

    private DownloadState() {}

    /** Forgets the downloads tracked so far: the next download of a song looks again. */
    public static void invalidate() {
        // Takes the DownloadTracker class lock, like the tracker's synchronized static methods. It
        // persists right after clearing, so the id list saved in preferences is emptied too.
        synchronized (DownloadTracker.class) {
            DownloadTracker.tracked.clear();
            DownloadTracker.persist();
        }
    }
}
