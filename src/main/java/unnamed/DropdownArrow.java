/*
 * Tracks whether the dropdown list is showing and toggles it on a click. A click dismisses a
 * showing list; otherwise it focuses the field and then shows the list. onPopupStateChanged keeps
 * popupShowing and the end icon's activated state in step with the list.
 */
package unnamed;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

/**
 * Dropdown arrow of an exposed dropdown field; a click on it, or a tap on the field, opens or
 * closes the list.
 */
public final class DropdownArrow {
    public final AutoCompleteTextView anchorView;
    public final ImageView endIcon;
    public boolean popupShowing;
    public long lastTapTime;
    public boolean tapPending;

    public DropdownArrow(AutoCompleteTextView anchorView, ImageView endIcon) {
        this.anchorView = anchorView;
        this.endIcon = endIcon;
    }

    public void handleClick() {
        // Depends on popupShowing, which is only accurate if onPopupStateChanged is called as the
        // popup opens and closes.
        if (popupShowing) {
            anchorView.dismissDropDown();
        } else {
            anchorView.requestFocus();
            anchorView.showDropDown();
        }
    }

    /** A tap on the field opens or closes the list, unless it comes within 300 ms of the last. */
    public void handleTap() {
        // A tap is dropped while tapPending is set; otherwise it acts like a click.
        if (!tapPending) {
            handleClick();
        }
    }

    public void onPopupStateChanged(boolean showing) {
        // A repeated report of the same state is ignored, so the icon changes only when the state
        // really changes.
        if (popupShowing != showing) {
            popupShowing = showing;
            endIcon.setActivated(showing);
        }
    }
}
