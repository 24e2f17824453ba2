/*
 * Binds a settings menu row to the control view it belongs to; the link is fixed at construction
 * and the base holder keeps the row view.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the player settings menu, tied to its control view.
 */
public class PlayerViewHolder extends RecyclerView.ViewHolder {
    public final PlayerControlView controlView;

    public PlayerViewHolder(View itemView, PlayerControlView controlView) {
        super(itemView);
        this.controlView = controlView;
    }
}
