/*
 * One query: the position, as a long, at a given elapsed-realtime millisecond time.
 */
package unnamed;

/**
 * Tells the playback position at a time of the elapsed-realtime clock.
 */
public interface PositionClock {
    long positionAt(long elapsedRealtimeMs);
}
