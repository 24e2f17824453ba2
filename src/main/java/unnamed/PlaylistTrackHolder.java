/*
 * Keeps the title view of a playlist editor row and connects the row's remove button and drag
 * handle to listeners that are each given this holder.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.melrobex.degoogled.tempus.R;

/**
 * Row of the playlist editor: its title; its remove button takes the track out (ClickDispatcher
 * 3), and its handle starts a drag (TouchListener 8).
 */
public final class PlaylistTrackHolder extends BaseViewHolder {
    public final ItemAdapter adapter;
    public final TextView title;

    public PlaylistTrackHolder(View itemView, ItemAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        this.title = itemView.findViewById(R.id.playlist_editor_track_title);
        // Listeners are set once, when the row is created, not at each bind.
        itemView.findViewById(R.id.playlist_editor_track_remove_button).setOnClickListener(new ClickDispatcher(3, this));
        itemView.findViewById(R.id.playlist_editor_track_drag_handle).setOnTouchListener(new TouchListener(8, this));
    }
}
