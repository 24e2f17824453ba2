/*
 * Receives NsdManager registration callbacks for a LanReceiverService and mirrors each outcome
 * into it. A failed registration stores the localized discovery error in the static statusMessage
 * and posts a LanServiceTask to the service's handler. A successful one marks the service
 * registered and logs it. Unregistration, whether it succeeds or fails, clears the registered
 * flag.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.lan.LanReceiverService;

public final class LanRegistrationListener implements NsdManager.RegistrationListener {

   public final LanReceiverService service;

   public LanRegistrationListener(LanReceiverService service) {
      this.service = service;
   }

   @Override
   public final void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
      serviceInfo.getClass();
      LanReceiverService service = this.service;
      String string = service.getString(R.string.lan_discovery_error);
      string.getClass();
      LanReceiverService.statusMessage = string;
      service.handler.post(new LanServiceTask(service, 1));
   }

   @Override
   public final void onServiceRegistered(NsdServiceInfo serviceInfo) {
      serviceInfo.getClass();
      LanReceiverService service = this.service;
      service.registered = true;
      DebugLog instance = DebugLog.INSTANCE;
      DebugLog.log("Receiver advertised on local network");
      // Registration can complete after the service has stopped running. In that case the
      // advertisement is withdrawn at once, and any error from that attempt is discarded.
      if (!service.isRunning) {
         try {
            NsdManager nsd = service.nsd;
            if (nsd == null) {
               ObjectUtils.throwUninitialized("nsd");
               throw null;
            }

            nsd.unregisterService(this);
         } catch (Throwable e) {
            // Unregistration failures are ignored.
         }
      }
   }

   @Override
   public final void onServiceUnregistered(NsdServiceInfo serviceInfo) {
      serviceInfo.getClass();
      this.service.registered = false;
   }

   @Override
   public final void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
      serviceInfo.getClass();
      this.service.registered = false;
   }
}
