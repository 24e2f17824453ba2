package unnamed;

import android.os.RemoteException;

/**
 * The binder of a session: a sends a command result for a sequence number.
 */
public interface SessionBinder {
    void a(Object controller, int sequence, Object result) throws RemoteException;
}
