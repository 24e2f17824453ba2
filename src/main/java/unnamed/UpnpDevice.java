/*
 * A mutable record of one described UPnP device: name and udn are fixed, while describe fills both
 * maps, keyed by service type, with resolved event URLs (services) and control URLs (controls).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A UPnP device as its description tells it: its name, its id (UDN), and by service type the
 * URLs of its services' control (controls) and event subscription (services).
 */
public final class UpnpDevice {
    public final String name;
    public final String udn;
    public final Map<String, String> services = new HashMap<>();
    public final Map<String, String> controls = new HashMap<>();

    public UpnpDevice(String name, String udn) {
        this.name = name;
        this.udn = udn;
    }
}
