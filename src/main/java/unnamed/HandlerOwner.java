/*
 * Base class holding the Handler that its posted runnables run on.
 */
package unnamed;

import android.os.Handler;

/**
 * Owns the handler on which its pending runnables are posted.
 */
public class HandlerOwner {
    public final Handler handler;

    public HandlerOwner(Handler handler) {
        this.handler = handler;
    }
}
