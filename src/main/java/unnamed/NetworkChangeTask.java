/*
 * Pairs a network monitor with a weakly held NetworkListener, so pending deliveries do not keep
 * the listener alive; listenerRef.get() returns null once the listener is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * Delivers a network change to a listener that may already be collected.
 */
public final class NetworkChangeTask {
    public final WeakReference<NetworkListener> listenerRef;
    public final NetworkMonitor monitor;

    public NetworkChangeTask(NetworkListener listener, NetworkMonitor monitor) {
        this.listenerRef = new WeakReference<>(listener);
        this.monitor = monitor;
    }

    /** Reports the current network type. */
    public interface NetworkMonitor {
        int getNetworkType();
    }
}
