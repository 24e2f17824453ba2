/*
 * Holds an immutable snapshot of the LAN screen state. Every change builds a new instance, either
 * through copy with a keep-mask or through withRevision. NONE is the idle starting value.
 */
package unnamed;

/**
 * What the LAN playback screen shows: whether this device controls another one (active), whether
 * the connection to it stands, the device's name, the queue revision last reported by it and a
 * message to show (a string resource, 0 for none).
 */
public final class LanQueueState {
    /**
     * Inactive and disconnected, with no device name, revision or message.
     */
    public static final LanQueueState NONE = new LanQueueState(false, false, null, null, 0);
    public final boolean active;
    public final boolean connected;
    public final String deviceName;
    public final String revision;
    public final int messageRes;

    public LanQueueState(boolean active, boolean connected, String deviceName, String revision, int messageRes) {
        this.active = active;
        this.connected = connected;
        this.deviceName = deviceName;
        this.revision = revision;
        this.messageRes = messageRes;
    }

    /**
     * A copy of state, as a Kotlin data class copy: each field whose bit is clear in mask takes
     * the given value (bit 0 active, bit 1 connected, bit 17 the message), the others are kept.
     */
    public static LanQueueState copy(LanQueueState state, int active, int connected, int messageRes, int mask) {
        // Any nonzero int counts as true, and deviceName and revision are always carried over.
        // Example: mask 2 with active 1, connected 0 and messageRes 5 gives active true, connected
        // kept from state, and message 5.
        return new LanQueueState((mask & 1) == 0 ? active != 0 : state.active, (mask & 2) == 0 ? connected != 0 : state.connected,
                state.deviceName, state.revision, (mask & (1 << 17)) == 0 ? messageRes : state.messageRes);
    }

    /** A copy of state reporting the receiver's queue revision. */
    public LanQueueState withRevision(String revision) {
        return new LanQueueState(active, connected, deviceName, revision, messageRes);
    }
}
