/*
 * Listens for draws of one view and, on each draw, posts a TaskRunnable for this listener at the
 * front of the main queue, so it runs before other pending messages once drawing ends.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Waits for a view's first draw, then records it and stops listening (on the next main-thread
 * turn, since listeners cannot be removed while drawing).
 */
public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public final View view;
    public final FirstDrawState.ViewDrawState drawState;

    public FirstDrawListener(View view, FirstDrawState.ViewDrawState drawState) {
        this.view = view;
        this.drawState = drawState;
    }

    @Override
    public void onDraw() {
        // A task is posted for every draw call received.
        new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new TaskRunnable(11, this, this));
    }
}
