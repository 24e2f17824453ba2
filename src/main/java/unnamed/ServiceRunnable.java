/*
 * Runnable that sets MediaService's reconnect start time on a transport change; any other kind
 * does nothing.
 */
package unnamed;

import android.os.SystemClock;

import com.melrobex.tempus.service.MediaService;

/**
 * Work posted on the media service's main thread. Kind 2, a change of the network transport:
 * a move to Wi-Fi or cellular starts the reconnect timer, which the server check ends; losing
 * both stops it.
 */
public final class ServiceRunnable implements Runnable {
    public final MediaService service;
    public final boolean knownTransport;
    public final int kind;

    public ServiceRunnable(MediaService service, boolean knownTransport, int kind) {
        this.service = service;
        this.knownTransport = knownTransport;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            // Zero means no timer is running; e.g. a move to Wi-Fi stamps the current boot-clock
            // time, and losing both transports resets it to 0.
            service.reconnectStartTime = knownTransport ? SystemClock.elapsedRealtime() : 0L;
        }
    }
}
