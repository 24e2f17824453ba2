/*
 * Abstract BroadcastReceiver base declaring two int constants, both set to zero.
 */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class ReceiverBase extends BroadcastReceiver {
    public static final int maxFlags = 0;
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }
}
