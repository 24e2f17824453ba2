/*
 * Keeps the fragment and a kind that are fixed at construction, and on every click reads the
 * fragment's current controller.
 */
package unnamed;

import android.view.View;

import com.melrobex.tempus.ui.fragment.PlayerControllerFragment;

/**
 * Click listener of the player screen's side action buttons: kind 6 seeks back, kind 7 seeks
 * forward.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final PlayerControllerFragment fragment;
    public final int kind;

    public ActionClickListener(PlayerControllerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // While the fragment's controller is null, a click does nothing instead of throwing.
        if (fragment.controller == null) {
            return;
        }
        // Every kind other than 6 seeks forward, not only kind 7.
        if (kind == 6) {
            fragment.controller.seekBack();
        } else {
            fragment.controller.seekForward();
        }
    }
}
