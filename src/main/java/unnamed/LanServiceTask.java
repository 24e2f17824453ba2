/*
 * Shows the LAN receiver's stop reason as a long toast, then stops the service. The text is the
 * static LanReceiverService.statusMessage as read when run executes, not when the task is built.
 */
package unnamed;

import android.widget.Toast;

import com.melrobex.tempus.lan.LanReceiverService;

/**
 * Runs on the LAN receiver's main thread; kind 1 stops the receiver, which could not go on,
 * telling why (LanReceiverService.statusMessage).
 */
public final class LanServiceTask implements Runnable {
    public final LanReceiverService service;
    public final int kind;

    public LanServiceTask(LanReceiverService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(service, LanReceiverService.statusMessage, Toast.LENGTH_LONG).show();
        service.stopSelf();
    }
}
