/*
 * Plain mutable flags with no synchronization; nothing here keeps active and stopped from both
 * being true.
 */
package unnamed;

/**
 * State of one LAN device scan: whether it is active or stopped, and the last value it found.
 */
public final class DeviceScanState {
    public boolean active;
    public boolean stopped;
    public boolean value;
}
