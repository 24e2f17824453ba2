/*
 * Sends a command tagged with a sequence number; a failed remote call surfaces as RemoteException.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Remote callback of a controller.
 */
public interface gn2 {
    void b(int sequence, i94 command) throws RemoteException;
}
