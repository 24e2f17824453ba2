/*
 * Binder-backed interface whose one remote call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The binder of a session (asBinder): a sends a command result for a sequence number.
 */
public interface SessionBinder extends IInterface {
    void a(Object controller, int sequence, Object result) throws RemoteException;
}
