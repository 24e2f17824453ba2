/*
 * Runnable whose type selects one of six deferred actions on target, using the long as a value, a
 * timestamp or a generation. Type 0 forwards the long to a receiver, and type 1 formats it as a
 * date in an error message. Types 2 and 3 act on ServiceController only while its generation still
 * equals the long. Type 4 and the default case likewise do nothing unless the long still matches
 * the screen's current request or the view's b0.
 */
package unnamed;

import androidx.media3.session.MediaBrowser;

import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.degoogled.tempus.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DeferredTask implements Runnable {
    public final long value;
    public final int type;
    public final Object target;

    public DeferredTask(long value, Object target, int type) {
        this.type = type;
        this.value = value;
        this.target = target;
    }

    /**
     * The two constructors differ only in argument order and fill the same fields.
     */
    public DeferredTask(Object target, long value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        long j = this.value;
        switch (i) {
            case 0:
                // Type 0 passes the long to p on the so held in the owner's n field.
                sn2 owner = (sn2) obj;
                so receiver = (so) owner.n;
                String ignored = w35.a;
                receiver.p(j);
                break;
            case 1:
                ee4 watcher = (ee4) obj;
                Calendar today = q35.d();
                Calendar selected = q35.e(null);
                selected.setTimeInMillis(j);
                // A date in the current year uses the locale's month-day pattern, and any other
                // year goes through he2.u. Spaces become the no-break character 160 so the date
                // stays together inside the error text.
                String dateText = today.get(1) == selected.get(1) ? q35.b("MMMd", Locale.getDefault()).format(new Date(j)) : he2.u(j);
                watcher.l.setError(String.format(watcher.p, dateText.replace(' ', (char) 160)));
                fe4 validator = watcher.v;
                watcher.u.getError();
                validator.getClass();
                watcher.t.a();
                break;
            case 2:
                Exception error = (Exception) obj;
                // Acts only if the long is still the controller's generation; a stale task from an older attempt
                // does nothing.
                if (ServiceController.currentGeneration == j) {
                    ServiceController.cancelPending();
                    // The copied state gets an error string chosen by exception type: qz1, tz1 and
                    // uz1 each have their own string, and any other exception gets the generic
                    // connection error.
                    ServiceController.stateFlow.setValue(LanQueueState.copy(ServiceController.currentState(), 0, 0,
                            error instanceof qz1 ? R.string.lan_pair_first
                            : error instanceof tz1 ? R.string.lan_server_mismatch
                            : error instanceof uz1 ? R.string.lan_update_both : R.string.lan_connection_error,
                            536739837));
                }
                break;
            case 3:
                ListenableFuture future = (ListenableFuture) obj;
                try {
                    // Pauses local playback only for the current attempt; the future is always
                    // released, even on failure.
                    if (ServiceController.currentGeneration == j && ServiceController.currentState().active) {
                        ((MediaBrowser) future.get()).pause();
                    }
                } catch (Exception e) {
                    DebugLog.INSTANCE.append("Controller could not pause local playback", e);
                } finally {
                    MediaBrowser.releaseFuture(future);
                }
                break;
            case 4:
                LanPairingFragment screen = (LanPairingFragment) obj;
                // The listener is cleared and connecting is reset before the discovery error is
                // shown, but only for the request that the long identifies.
                if (screen.isCurrentRequest(j)) {
                    screen.discoveryListener = null;
                    screen.connecting = false;
                    screen.showError(R.string.lan_discovery_error);
                }
                break;
            default:
                h35 view = (h35) obj;
                // In the default case, T1 is called with a0 only if b0 still equals the long.
                if (j == view.b0) {
                    view.T1(view.a0);
                }
                break;
        }
    }
}
