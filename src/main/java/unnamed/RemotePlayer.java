/*
 * Binder interface for a remote player; each method can throw RemoteException when the call to the
 * other process fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemotePlayer extends IInterface {
    int getVolume() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    void registerCallback(ko1 callbackBinder) throws RemoteException;

    ve3 getSession() throws RemoteException;

    int getState() throws RemoteException;

    void unregisterCallback(ko1 callbackBinder) throws RemoteException;
}
