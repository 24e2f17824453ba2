/*
 * Bundles a Handler with its Listener and an enabled flag that starts false until set.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;
    public final Listener eventListener;
    public boolean isEnabled;

    public HandlerHolder(Handler handler, Listener listener) {
        this.handler = handler;
        this.eventListener = listener;
    }
}
