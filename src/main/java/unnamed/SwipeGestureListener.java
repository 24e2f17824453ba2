/*
 * Turns fling gestures into swipe events for a SwipeGestureHost and ignores every other gesture.
 * All callbacks that return a value return true, which marks each event as consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener implements GestureDetector.OnGestureListener {
    public final SwipeGestureHost host;

    public SwipeGestureListener(SwipeGestureHost host) {
        this.host = host;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        final SwipeGestureCallback swipeGestureCallback = (SwipeGestureCallback) this.host.callback;

        // When the host is disabled, flings are consumed without any callback.
        if (!this.host.disabled) {
            // 1: horizontal swipes, 2: vertical swipes
            final int swipeGestureDirection = host.orientation;
            if (swipeGestureDirection == 1) {
                // Only the dominant axis counts, and a tie sends nothing. Under orientation 1,
                // velocityX −800 with velocityY 200 yields type 2, while 300 and 300 yields no
                // event.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    int swipeType = velocityX > 0 ? 1 : 2;
                    swipeGestureCallback.invoke(new a81(swipeType));
                    return true;
                }
            } else if (swipeGestureDirection == 2) {
                if (Math.abs(velocityY) > Math.abs(velocityX)) {
                    // A positive velocity maps to 1 and a negative one to 2. An orientation other
                    // than 1 or 2 never fires a callback.
                    int swipeType = velocityY > 0 ? 1 : 2;
                    swipeGestureCallback.invoke(new a81(swipeType));
                }
            }
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
