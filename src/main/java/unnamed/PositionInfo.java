/*
 * PositionMatcher compares only mediaId of two instances; eventTime plays no part there.
 */
package unnamed;

/**
 * The playback position of a session's player, the item it is in, and when it was read
 * (eventTime).
 */
public final class PositionInfo {
    public long eventTime;
    public String mediaId;
}
