/*
 * A row holder that wires its own listeners at construction: a click goes to a ClickDispatcher and
 * a long press to a LongClickHandler, each given this holder. On a long press it takes the track
 * at the row's current adapter position from the adapter's list and opens the song options sheet
 * with that track.
 */
package unnamed;

import android.view.View;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.Navigation;

import com.melrobex.degoogled.tempus.R;

import java.util.List;

/**
 * Row of a track list: a click plays the track as a mix, a long press opens its options.
 */
public final class TrackItemHolder extends BaseViewHolder {
    public final Adapter adapter;

    public TrackItemHolder(View itemView, Adapter adapter) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(new ClickDispatcher(12, this));
        itemView.setOnLongClickListener(new LongClickHandler(18, this));
    }

    /** Opens the track's options sheet; true consumes the long press. */
    public boolean onLongClickTrack() {
        Bundle bundle = new Bundle();
        // The position is read when the press happens, not when the row was bound, so it follows
        // moves in the list. The list element must be Parcelable or the cast throws.
        bundle.putParcelable("TRACK_OBJECT", (Parcelable) adapter.tracks.get(getBindingAdapterPosition()));
        Navigation.findNavController(itemView).navigate(R.id.songBottomSheetDialog, bundle);
        // Returning true stops the click listener from also firing for this press.
        return true;
    }

    /** The list's tracks and the screen told of clicks. */
    public static final class Adapter {
        public final List tracks;
        public final Object listener;

        public Adapter(List tracks, Object listener) {
            this.tracks = tracks;
            this.listener = listener;
        }
    }
}
