/*
 * Mutable record of one session tracked by a MediaPeriodTracker.
 */
package unnamed;

/**
 * One tracked session: its id, window index, period, the sequence it was given (the period position, -1 for none),
 * and whether it started and became active.
 */
public final class SessionEntry {
    public final MediaPeriodTracker owner;
    public final String id;
    public int index;
    public MediaPeriodInfo periodInfo;
    public long sequence;
    public boolean started;
    public boolean activated;

    public SessionEntry(MediaPeriodTracker owner, String id, int index, MediaPeriodInfo periodInfo) {
        this.owner = owner;
        this.id = id;
        this.index = index;
        this.periodInfo = periodInfo;
        // Without period info the sequence is -1; otherwise it copies positionUs, e.g. 5000 gives
        // 5000.
        this.sequence = periodInfo == null ? -1 : periodInfo.positionUs;
    }
}
