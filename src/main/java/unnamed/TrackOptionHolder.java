/*
 * A row holder for the player's track options list that keeps, next to the row view, the
 * PlayerControlView it belongs to.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

/**
 * Row of the player's track options; controlView is the player control view it belongs to.
 */
public final class TrackOptionHolder extends BaseViewHolder {
    public final PlayerControlView controlView;

    public TrackOptionHolder(View itemView, PlayerControlView controlView) {
        super(itemView);
        this.controlView = controlView;
    }
}
