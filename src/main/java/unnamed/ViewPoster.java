/*
 * Only holds the handler; callers post through it themselves.
 */
package unnamed;

import android.os.Handler;

/** Posts work to a view's handler. */
public final class ViewPoster {
    public final Handler handler;

    public ViewPoster(Handler handler) {
        this.handler = handler;
    }
}
