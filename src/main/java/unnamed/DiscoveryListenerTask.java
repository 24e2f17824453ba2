/*
 * Runnable that clears the fragment's discoveryListener only when it still refers to the listener
 * this task was made for, so an older discovery ending does not drop a newer one.
 */
package unnamed;

/**
 * NSD discovery ended (kind 1), on the LAN playback screen's main thread: the screen's discovery
 * is over when it is the listener's.
 */
public final class DiscoveryListenerTask implements Runnable {
    public final LanPairingFragment owner;
    public final long generation;
    public final NsdDiscoveryListener listener;
    public final int kind;

    public DiscoveryListenerTask(LanPairingFragment owner, long generation, NsdDiscoveryListener listener, int kind) {
        this.owner = owner;
        this.generation = generation;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Compares identity only; generation and kind are not read here.
        if (owner.discoveryListener == listener) {
            owner.discoveryListener = null;
        }
    }
}
