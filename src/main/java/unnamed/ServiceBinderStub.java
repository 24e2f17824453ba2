/*
 * Pairs a binder stub with its service's state. ServiceState keeps each connected client's
 * ConnectionRecord in a plain HashMap, keyed by that client's IBinder.
 */
package unnamed;

import android.os.IBinder;

import java.util.HashMap;

/**
 * The binder side of a legacy media browser service, with the service it serves.
 */
public final class ServiceBinderStub {
    public final ServiceState service;

    public ServiceBinderStub(ServiceState service) {
        this.service = service;
    }

    /** The service's connected clients by binder. */
    public static final class ServiceState {
        public final HashMap<IBinder, ConnectionRecord> connections = new HashMap<>();
    }
}
