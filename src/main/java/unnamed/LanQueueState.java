package unnamed;

/**
 * What the LAN playback screen shows: the device played on, whether it is connected, the queue
 * revision last read from it and a message to show (a string resource, 0 for none).
 */
public final class LanQueueState {
    public final String deviceName;
    public final boolean connected;
    public final String revision;
    public final int messageRes;

    public LanQueueState(String deviceName, boolean connected, String revision, int messageRes) {
        this.deviceName = deviceName;
        this.connected = connected;
        this.revision = revision;
        this.messageRes = messageRes;
    }

    /**
     * A copy of state with the message replaced (a Kotlin data class copy whose mask keeps every
     * other field).
     */
    public static LanQueueState copy(LanQueueState state, int unusedFirst, int unusedSecond, int messageRes, int mask) {
        return new LanQueueState(state.deviceName, state.connected, state.revision, messageRes);
    }
}
