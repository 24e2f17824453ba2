/*
 * A list row that keeps its song and, on a long press, navigates from the row's own view to the
 * song's options sheet with the song under TRACK_OBJECT.
 */
package unnamed;

import android.view.View;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.Navigation;

import com.melrobex.degoogled.tempus.R;

/**
 * Row of a song; a long press opens its options sheet.
 */
public final class SongHolder extends BaseViewHolder {
    public final Parcelable item;

    public SongHolder(View itemView, Parcelable item) {
        super(itemView);
        this.item = item;
    }

    public void onLongClickSong() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("TRACK_OBJECT", item);
        // The nav controller is found through the view tree, so the row must be attached inside a
        // navigation host.
        Navigation.findNavController(itemView).navigate(R.id.songBottomSheetDialog, bundle);
    }
}
