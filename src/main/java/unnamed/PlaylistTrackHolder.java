package unnamed;

import android.view.View;

/**
 * Row of the playlist editor; its remove button takes the track out.
 */
public final class PlaylistTrackHolder extends BaseViewHolder {
    public final ItemAdapter adapter;

    public PlaylistTrackHolder(View itemView, ItemAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }
}
