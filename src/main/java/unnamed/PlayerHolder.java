/*
 * Drives a bottom sheet's state through two switches: visibility chooses collapsed or hidden, and
 * expansion chooses expanded or collapsed.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Player bottom sheet; {@code pendingRunnable} is a queued collapse.
 */
public final class PlayerHolder {
    public final BottomSheetBehavior<View> sheetBehavior;
    public Runnable pendingRunnable;

    public PlayerHolder(BottomSheetBehavior<View> sheetBehavior) {
        this.sheetBehavior = sheetBehavior;
    }

    /** Shows the sheet collapsed, or hides it. */
    public void update(boolean visible) {
        // Hiding ignores whether the sheet was expanded; showing always lands collapsed, never
        // expanded.
        sheetBehavior.setState(visible ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_HIDDEN);
    }

    public void setExpanded(boolean expanded) {
        // Passing false here gives the same collapsed state as update(true).
        sheetBehavior.setState(expanded ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
    }
}
