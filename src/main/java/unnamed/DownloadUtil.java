/*
 * Sets MediaComponents.downloadDir to null while holding the MediaComponents class lock, so the
 * reset cannot overlap other code that locks that class.
 */
package unnamed;

/**
 * Download storage helpers.
 */
public final class DownloadUtil {
    private DownloadUtil() {}

    /** Forgets the download directory so the next download resolves the folder setting again. */
    public static void i() {
        synchronized (MediaComponents.class) {
            MediaComponents.downloadDir = null;
        }
    }
}
