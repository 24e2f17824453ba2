package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

/**
 * Relays NSD discovery events by posting tasks to the owner's handler, so the handling runs on
 * that handler's thread; each task carries this listener's generation.
 */
public final class NsdDiscoveryListener implements NsdManager.DiscoveryListener {
   public final LanDiscoveryController owner;
   public final long generation;

   public NsdDiscoveryListener(LanDiscoveryController owner, long generation) {
      this.owner = owner;
      this.generation = generation;
   }

   @Override
   public final void onDiscoveryStarted(String serviceType) {
      // Start needs no action.
      serviceType.getClass();
   }

   @Override
   public final void onDiscoveryStopped(String serviceType) {
      serviceType.getClass();
      LanDiscoveryController owner = this.owner;
      // Stopping and a failed stop post the same task, so the owner handles both the same way.
      owner.handler.post(new DiscoveryListenerTask(owner, this.generation, this, 1));
   }

   @Override
   public final void onServiceFound(NsdServiceInfo serviceInfo) {
      serviceInfo.getClass();
      LanDiscoveryController owner = this.owner;
      // Found and lost services use one task type, differing only in the last argument.
      owner.handler.post(new ServiceInfoTask(owner, this.generation, serviceInfo, 3));
   }

   @Override
   public final void onServiceLost(NsdServiceInfo serviceInfo) {
      serviceInfo.getClass();
      LanDiscoveryController owner = this.owner;
      owner.handler.post(new ServiceInfoTask(owner, this.generation, serviceInfo, 2));
   }

   @Override
   public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
      serviceType.getClass();
      LanDiscoveryController owner = this.owner;
      owner.handler.post(new GenerationTask(owner, this.generation, 4));
   }

   @Override
   public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
      serviceType.getClass();
      LanDiscoveryController owner = this.owner;
      owner.handler.post(new DiscoveryListenerTask(owner, this.generation, this, 1));
   }
}
