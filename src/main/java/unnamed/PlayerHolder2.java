package unnamed;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

/**
 * Dropdown arrow of an exposed dropdown field; a click opens or closes the list.
 */
public final class PlayerHolder2 {
    public final AutoCompleteTextView anchorView;
    public final ImageView endIcon;
    public boolean popupShowing;

    public PlayerHolder2(AutoCompleteTextView anchorView, ImageView endIcon) {
        this.anchorView = anchorView;
        this.endIcon = endIcon;
    }

    public void handleClick() {
        if (popupShowing) {
            anchorView.dismissDropDown();
        } else {
            anchorView.requestFocus();
            anchorView.showDropDown();
        }
    }

    public void onPopupStateChanged(boolean showing) {
        if (popupShowing != showing) {
            endIcon.setActivated(showing);
        }
    }
}
