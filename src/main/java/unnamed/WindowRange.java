/*
 * Immutable time window over a read-only list of items, with its end derived from start and
 * duration.
 */
package unnamed;

import java.util.List;

public final class WindowRange {
    public final ReadOnlyList items;
    public final long startTime;
    public final long duration;
    public final long endTime;

    public WindowRange(long startTime, long duration, List list) {
        this.items = ReadOnlyList.copyOf(list);
        this.startTime = startTime;
        this.duration = duration;
        // -9223372036854775807L marks an unset time
        this.endTime = (startTime == -9223372036854775807L || duration == -9223372036854775807L) ? -9223372036854775807L : startTime + duration;
    }
}
