/*
 * Stores the two views exactly as the caller passes them; it looks nothing up itself.
 */
package unnamed;

import android.view.View;

/**
 * The views of the action panel that its code reaches: the root and the action button.
 */
public final class ActionPanelBinding {
    public final View root;
    public final View actionButton;

    public ActionPanelBinding(View root, View actionButton) {
        this.root = root;
        this.actionButton = actionButton;
    }
}
