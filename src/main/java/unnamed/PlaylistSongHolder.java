/*
 * Keeps the song a row shows and, on a long press, navigates from the row's view to the song
 * options sheet, passing the song along.
 */
package unnamed;

import android.view.View;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.Navigation;

import com.melrobex.degoogled.tempus.R;

/**
 * Row of a playlist's song; a long press opens its options sheet.
 */
public final class PlaylistSongHolder extends BaseViewHolder {
    public final Parcelable item;

    public PlaylistSongHolder(View itemView, Parcelable item) {
        super(itemView);
        this.item = item;
    }

    public void onLongClickPlaylistSong() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("TRACK_OBJECT", item);
        // The nav controller is found from itemView, so the row must be attached inside a
        // navigation host or this call throws.
        Navigation.findNavController(itemView).navigate(R.id.songBottomSheetDialog, bundle);
    }
}
