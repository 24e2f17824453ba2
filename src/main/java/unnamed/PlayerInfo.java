/*
 * Keeps a reported position and makes copies with a new one, leaving the original untouched.
 */
package unnamed;

/**
 * What a session's player last reported, of which the controller reads the position.
 */
public final class PlayerInfo {
    public PositionInfo positionInfo;

    /** A copy with the new position. */
    public PlayerInfo copyWithPosition(PositionInfo position) {
        PlayerInfo copy = new PlayerInfo();
        copy.positionInfo = position;
        return copy;
    }
}
