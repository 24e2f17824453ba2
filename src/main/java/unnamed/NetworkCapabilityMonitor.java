/*
 * Listens for ConnectivityManager network events and posts each relevant one to the owner's
 * handler as a NetworkStateTask carrying code 0 or 1, so the work runs on the handler's thread.
 * Network availability, network loss and changes in validation post 0. Unblocking and repeated
 * validated capability reports post 1.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

public final class NetworkCapabilityMonitor extends ConnectivityManager.NetworkCallback {
    public boolean initialized;
    public boolean validated;
    public final ConnectivityWatcher owner;

    public NetworkCapabilityMonitor(ConnectivityWatcher owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        ((Handler) this.owner.handler).post(new NetworkStateTask(this, 0));
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean blocked) {
        if (blocked) {
            return;
        }
        ((Handler) this.owner.handler).post(new NetworkStateTask(this, 1));
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        // 16 is NET_CAPABILITY_VALIDATED
        boolean validated = capabilities.hasCapability(16);
        // Because initialized starts false, the first capability report always counts as a change.
        // After that, an unchanged validated state posts 1 and an unchanged unvalidated state
        // posts nothing.
        if ((this.initialized) && this.validated == validated) {
            if (validated) {
                ((Handler) this.owner.handler).post(new NetworkStateTask(this, 1));
                return;
            } else {
                return;
            }
        }
        this.initialized = true;
        this.validated = validated;
        ((Handler) this.owner.handler).post(new NetworkStateTask(this, 0));
    }

    @Override
    public final void onLost(Network network) {
        ((Handler) this.owner.handler).post(new NetworkStateTask(this, 0));
    }
}
