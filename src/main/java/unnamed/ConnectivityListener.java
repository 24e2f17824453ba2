/*
 * Holds the latest network type code and the executor that runs its updates.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Tracks the network type (0 unknown, 1 offline, 2 Wi-Fi, 3 2G, 4 3G, 5 4G, 6 cellular other, 7 Ethernet, 9 5G SA, 10 5G NSA); executor runs its updates.
 */
public final class ConnectivityListener {
    public final Executor executor;
    /**
     * volatile, so a type written on the executor's thread is seen by readers on other threads
     * without locking.
     */
    public volatile int networkType;

    public ConnectivityListener(Executor executor) {
        this.executor = executor;
    }

    public void updateNetworkType(int networkType) {
        // Stores the code unchecked; values outside the listed codes are kept as given.
        this.networkType = networkType;
    }
}
