/*
 * Carries one discovery event to the pairing fragment, routing kind 3 to resolve and every other
 * kind to lose, once the generation check passes.
 */
package unnamed;

import android.net.nsd.NsdServiceInfo;

/**
 * A service that NSD discovery found (kind 3) or lost (kind 2), handed to the LAN playback screen
 * on its main thread, unless a newer discovery (generation) replaced the one that saw it.
 */
public final class ServiceInfoTask implements Runnable {
    public final LanPairingFragment owner;
    public final long generation;
    public final NsdServiceInfo info;
    public final int kind;

    public ServiceInfoTask(LanPairingFragment owner, long generation, NsdServiceInfo info, int kind) {
        this.owner = owner;
        this.generation = generation;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Events from an earlier discovery are dropped here.
        if (owner.isCurrentRequest(generation)) {
            if (kind == 3) {
                owner.resolve(generation, info);
            } else {
                owner.lose(info);
            }
        }
    }
}
