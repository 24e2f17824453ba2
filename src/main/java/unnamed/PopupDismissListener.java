/*
 * Forwards a PopupWindow's dismissal to its PopupHelper's onDismissed.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupHelper owner;

    public PopupDismissListener(PopupHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.onDismissed();
    }
}
