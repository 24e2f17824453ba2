/*
 * Holds a Media3 Requirements flag set. Flags combine by bitwise OR, so network plus charging is
 * 1|8 = 9.
 */
package unnamed;

/**
 * Conditions that downloads wait for, as Media3 Requirements flags (1 network, 2 unmetered
 * network, 4 idle, 8 charging, 16 storage not low).
 */
public final class DownloadRequirements {
    public final int flags;

    public DownloadRequirements(int flags) {
        this.flags = flags;
    }
}
