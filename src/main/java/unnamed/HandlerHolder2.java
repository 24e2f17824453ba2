/*
 * Holds an Android Handler together with a DispatchListener in mutable public fields.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder2 {
    public Handler handler;
    public DispatchListener listener;
}
