/*
 * Carries an int kind for synchronizing on, plus a static UPnP time parser.
 */
package unnamed;

/**
 * Monitor object guarding a registry; {@code kind} tells the users apart.
 */
public final class LockHolder {
    public final int kind;

    public LockHolder(int kind) {
        this.kind = kind;
    }

    /** A UPnP time (H:MM:SS, with a fraction of seconds or not) in milliseconds; null when it is none. */
    public static Number parseTime(String time) {
        if (time == null || !time.matches("\\d+:\\d{1,2}:\\d{1,2}(\\.\\d+)?")) {
            return null;
        }
        String[] parts = time.split(":");
        // Example: "1:02:03.5" gives (3600 + 120 + 3.5) * 1000 = 3723500 ms after rounding.
        return Math.round((Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + Double.parseDouble(parts[2])) * 1000);
    }
}
