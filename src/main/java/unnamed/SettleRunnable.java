/*
 * Moves a side sheet toward targetState by posting a TaskRunnable2 on the view's next animation
 * frame.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Settles a side sheet toward a target state, one animation frame at a time.
 */
public final class SettleRunnable {
    public final Object behavior;
    public final View view;
    public boolean posted;
    public int targetState;

    public SettleRunnable(SideSheetBehavior behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    /** Keeps settling toward state on the next frames. */
    public void settleTo(int state) {
        targetState = state;
        // While posted is true, a repeated settleTo only changes the target, so frame callbacks do
        // not pile up.
        if (!posted) {
            view.postOnAnimation(new TaskRunnable2(-1, this));
            posted = true;
        }
    }
}
