/*
 * Removes a legacy browser client from its service's connection map when the client's binder dies.
 */
package unnamed;

import android.os.IBinder;

/**
 * A legacy browser client's connection; it is dropped when the client's process dies.
 */
public final class ConnectionRecord implements IBinder.DeathRecipient {
    public final ServiceBinderStub stub;
    public final IBinder binder;

    public ConnectionRecord(ServiceBinderStub stub, IBinder binder) {
        this.stub = stub;
        this.binder = binder;
    }

    @Override
    public void binderDied() {
        // Android calls binderDied on a binder thread; the removal is keyed by the client's
        // IBinder.
        stub.service.connections.remove(binder);
    }
}
