/*
 * Forwards NsdManager discovery callbacks to a LanPairingFragment by posting a task to its
 * mainHandler, so the fragment handles them on that handler's thread. Every task carries the
 * generation given at construction. Found and lost services post a ServiceInfoTask with codes 3
 * and 2, and a failed start posts DeferredTask code 4. A stop and a failed stop both post the same
 * DiscoveryListenerTask code 1, while a started discovery posts nothing.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdDiscoveryListener implements NsdManager.DiscoveryListener {
   public final LanPairingFragment owner;
   public final long generation;

   public NsdDiscoveryListener(LanPairingFragment owner, long generation) {
      this.owner = owner;
      this.generation = generation;
   }

   @Override
   public final void onDiscoveryStarted(String serviceType) {
      serviceType.getClass();
   }

   @Override
   public final void onDiscoveryStopped(String serviceType) {
      serviceType.getClass();
      LanPairingFragment owner = this.owner;
      owner.mainHandler.post(new DiscoveryListenerTask(owner, this.generation, this, 1));
   }

   @Override
   public final void onServiceFound(NsdServiceInfo serviceInfo) {
      serviceInfo.getClass();
      LanPairingFragment owner = this.owner;
      owner.mainHandler.post(new ServiceInfoTask(owner, this.generation, serviceInfo, 3));
   }

   @Override
   public final void onServiceLost(NsdServiceInfo serviceInfo) {
      serviceInfo.getClass();
      LanPairingFragment owner = this.owner;
      owner.mainHandler.post(new ServiceInfoTask(owner, this.generation, serviceInfo, 2));
   }

   @Override
   public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
      serviceType.getClass();
      LanPairingFragment owner = this.owner;
      owner.mainHandler.post(new DeferredTask(owner, this.generation, 4));
   }

   @Override
   public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
      serviceType.getClass();
      LanPairingFragment owner = this.owner;
      owner.mainHandler.post(new DiscoveryListenerTask(owner, this.generation, this, 1));
   }
}
