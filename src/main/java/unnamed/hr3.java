/*
 * Dismiss listener that sets controller.suggestionPopup to null, so the field holds no popup until
 * another one is assigned.
 */
package unnamed;

import android.widget.PopupWindow;

/**
 * Forgets the search popup once it is dismissed.
 */
public final class hr3 implements PopupWindow.OnDismissListener {
    public final RadioEditorDialog controller;

    public hr3(RadioEditorDialog controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss() {
        controller.suggestionPopup = null;
    }
}
