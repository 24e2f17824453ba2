/*
 * d may throw RemoteException, so callers must handle a failed remote call.
 */
package unnamed;

import android.os.RemoteException;

/**
 * A task run on a remote controller callback with the request's sequence number.
 */
public interface bv4 {
    void d(gn2 callback, int sequence) throws RemoteException;
}
