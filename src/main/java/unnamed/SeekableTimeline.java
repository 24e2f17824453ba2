/*
 * Declares a timeline queried by time in microseconds; hasReached is true once a time meets or
 * passes the duration.
 */
package unnamed;

public interface SeekableTimeline {
    Object getCurrent();

    Object getValueAt(long timeUs);

    long getDurationUs();

    TrackGroupInfo getTrackGroup();

    TimelineItem getItemAt(long timeUs);

    default boolean hasReached(long timeUs) {
        return timeUs >= getDurationUs();
    }

    boolean isLive();
}
