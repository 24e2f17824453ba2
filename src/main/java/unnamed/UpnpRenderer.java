/*
 * Holds one renderer: its device, the name copied from that device at construction, the status it
 * reported and the fallback status.
 */
package unnamed;

/**
 * A renderer found on the network, as its route shows it: its name and status (the fallback
 * status when it tells none).
 */
public final class UpnpRenderer {
    public final UpnpDevice device;
    public final String name;
    public final String status;
    public final String fallbackStatus;

    public UpnpRenderer(UpnpDevice device, String status, String fallbackStatus) {
        this.device = device;
        // The name is read once from device here, so device must not be null and later changes to
        // device.name are not seen.
        this.name = device.name;
        this.status = status;
        this.fallbackStatus = fallbackStatus;
    }
}
