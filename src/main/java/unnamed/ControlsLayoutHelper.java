/*
 * Holds the controls view, the hide callback with its delay, and two overflow animators.
 * resetHideCallbacks restarts the auto-hide timer on the view's message queue.
 */
package unnamed;

import android.animation.Animator;

/**
 * Runs the player controls' show and hide animations; hideCallback hides them after a delay.
 */
public final class ControlsLayoutHelper {
    public final android.view.View controls;
    public final Runnable hideCallback;
    public final long hideDelayMs;
    public final Animator overflowShowAnimator;
    public final Animator overflowHideAnimator;

    public ControlsLayoutHelper(android.view.View controls, Runnable hideCallback, long hideDelayMs,
            Animator overflowShowAnimator, Animator overflowHideAnimator) {
        this.controls = controls;
        this.hideCallback = hideCallback;
        this.hideDelayMs = hideDelayMs;
        this.overflowShowAnimator = overflowShowAnimator;
        this.overflowHideAnimator = overflowHideAnimator;
    }

    /** Restarts the delay after which the controls hide. */
    public void resetHideCallbacks() {
        // Removing first keeps at most one hide pending. Without it, an earlier post would still
        // hide the controls before the new delay ends.
        controls.removeCallbacks(hideCallback);
        controls.postDelayed(hideCallback, hideDelayMs);
    }
}
