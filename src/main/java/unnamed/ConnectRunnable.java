/*
 * Registers a client connection under the binder of the client's Messenger and watches that binder
 * for death. When the request gives no usable package and pid, the connection reuses the identity
 * of a pending connection with the same uid.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Iterator;

public final class ConnectRunnable implements Runnable {
    public final ServiceBinder serviceBinder;
    public final ValueHolder callbacks;
    public final int uid;
    public final String packageName;
    public final int pid;

    public ConnectRunnable(ServiceBinder serviceBinder, ValueHolder callbacks, int uid, String packageName, int pid, Bundle bundle) {
        this.serviceBinder = serviceBinder;
        this.callbacks = callbacks;
        this.uid = uid;
        this.packageName = packageName;
        this.pid = pid;
    }

    @Override
    public final void run() {
        ValueHolder callbacks = this.callbacks;
        IBinder binder = ((Messenger) callbacks.value).getBinder();
        ServiceBinder serviceBinder = this.serviceBinder;
        // Any record already stored under this binder is dropped first, so the put below replaces
        // it.
        serviceBinder.session.connections.remove(binder);
        BrowserSession browserSession = serviceBinder.session;
        Iterator it = browserSession.pendingConnections.iterator();
        ConnectionRecord record;
        while (true) {
            boolean hasNext = it.hasNext();
            // Reset on each pass so that running out of pending entries leaves record null.
            record = null;
            if (!hasNext) {
                break;
            }
            ConnectionRecord pending = (ConnectionRecord) it.next();
            if (pending.uid != this.uid) {
                continue;
            }
            // Keep the pending identity unless this request brings its own package and pid
            if (TextUtils.isEmpty(this.packageName) || this.pid <= 0) {
                record = new ConnectionRecord(browserSession, pending.packageName, pending.pid, pending.uid, callbacks);
            }
            // The matching pending entry is removed even when its identity is not reused, so it is
            // consumed once.
            it.remove();
            break;
        }
        // This is null when no pending entry matched or when the request brought its own package
        // and pid.
        if (record == null) {
            record = new ConnectionRecord(browserSession, this.packageName, this.pid, this.uid, callbacks);
        }
        browserSession.connections.put(binder, record);
        try {
            // The record becomes the binder's death recipient; if the binder is already dead, the
            // record still stays in connections and only a warning is logged.
            binder.linkToDeath(record, 0);
        } catch (RemoteException e) {
            FeatureFlags2.warn("MBServiceCompat", "IBinder is already dead.");
        }
    }
}
