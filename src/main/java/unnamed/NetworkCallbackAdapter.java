/*
 * A broadcast receiver that hands connectivity handling to its owner's executor instead of working
 * inside onReceive. The owner must be a ConnectivityListener, or the cast in onReceive throws
 * ClassCastException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives connectivity broadcasts and re-reads the network type on the owner's executor. Only kind 7 is used.
 */
public final class NetworkCallbackAdapter extends BroadcastReceiver {
    public final Object owner;

    public NetworkCallbackAdapter(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ((ConnectivityListener) this.owner).executor.execute(new ChildrenCallback(25, this, context));
    }
}
