package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/**
 * kind 0 unregisters the receiver, 1 registers it and refreshes, and any other value only
 * refreshes.
 */
public final class ReceiverRunnable implements Runnable {
    public final int kind;
    public final CarConnectionMonitor receiver;

    public ReceiverRunnable(CarConnectionMonitor connection, int kind) {
        this.kind = kind;
        this.receiver = connection;
    }

    @Override
    public final void run() {
        CarConnectionMonitor carConnection = this.receiver;
        switch (kind) {
            default: {
                carConnection.refresh();
                return;
            }
            case 1: {
                ConnectionReceiver connectionReceiver = carConnection.receiver;
                IntentFilter filter = new IntentFilter("androidx.car.app.connection.action.CAR_CONNECTION_UPDATED");
                Context context = carConnection.context;
                // Runtime receiver export flags exist only from API 33, so newer versions register
                // with an explicit export flag.
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver(connectionReceiver, filter, Context.RECEIVER_EXPORTED);
                } else {
                    context.registerReceiver(connectionReceiver, filter);
                }
                // Refreshing reads the current state once, even if no update broadcast arrives.
                carConnection.refresh();
                return;
            }
            case 0: {
                // unregisterReceiver throws IllegalArgumentException for an unregistered receiver,
                // so this must follow a registration.
                carConnection.context.unregisterReceiver(carConnection.receiver);
                return;
            }

        }
    }
}
