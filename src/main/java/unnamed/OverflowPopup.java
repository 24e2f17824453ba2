/*
 * Wraps a platform PopupMenu that is created on the first show and reused afterwards. tryShow
 * checks the anchor before showAt builds and shows the menu.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

/**
 * The overflow menu's popup, anchored to a view.
 */
public final class OverflowPopup {
    public final Context context;
    public View anchorView;
    private PopupMenu popup;

    public OverflowPopup(Context context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
    }

    /** Shows the popup at its anchor; false when there is no anchor. */
    public boolean tryShow() {
        // A null window token means the anchor is not attached to a window yet; false tells the
        // caller nothing was shown.
        if (anchorView == null || anchorView.getWindowToken() == null) {
            return false;
        }
        showAt(0, 0, false, false);
        return true;
    }

    /** Shows the popup at its anchor, offset by x and y (ignored by the platform popup). */
    public void showAt(int x, int y, boolean useOffsets, boolean showTitle) {
        // The popup is created once with the anchor current at that time, so a later change to
        // anchorView does not move an existing popup.
        if (popup == null) {
            popup = new PopupMenu(context, anchorView);
        }
        popup.show();
    }
}
