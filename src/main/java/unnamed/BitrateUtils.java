package unnamed;

/**
 * Formats read speeds for the log.
 */
public final class BitrateUtils {
    private BitrateUtils() {}

    /** A speed in bytes per second as kilobits per second. */
    public static long toKbps(long bytesPerSecond) {
        return bytesPerSecond * 8L / 1000L;
    }
}
