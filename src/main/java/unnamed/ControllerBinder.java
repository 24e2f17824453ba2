package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.io.Closeable;

/**
 * The binder of a connecting controller. Closing it tells the controller that the connection was
 * refused or lost.
 */
public interface ControllerBinder extends IInterface, Closeable {
    /** Sends the connection state, under its sequence number. */
    void onConnected(int sequence, Bundle connectionState) throws RemoteException;
}
