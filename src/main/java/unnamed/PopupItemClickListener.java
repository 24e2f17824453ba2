/*
 * Handles a click on one row of an options list. When the row differs from the adapter's
 * selectedIndex, it passes adapter.values[position] to PlayerControlView.b. In every case it then
 * calls dismiss on the view's C field, so clicking the current choice only calls dismiss.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

public final class PopupItemClickListener implements View.OnClickListener {
    public final OptionsAdapter adapter;
    public final int position;

    public PopupItemClickListener(OptionsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        OptionsAdapter adapter = this.adapter;
        PlayerControlView playerControlView = adapter.playerControlView;
        int selected = adapter.selectedIndex;
        int position = this.position;
        if (position != selected) {
            PlayerControlView.b(playerControlView, adapter.values[position]);
        }
        playerControlView.C.dismiss();
    }
}
