/*
 * Holds the genre as a Parcelable so it can go straight into the navigation arguments.
 */
package unnamed;

import android.view.View;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.Navigation;

import com.melrobex.degoogled.tempus.R;

/**
 * Row of a genre; a long press opens its options sheet.
 */
public final class GenreHolder extends BaseViewHolder {
    public final Parcelable item;

    public GenreHolder(View itemView, Parcelable item) {
        super(itemView);
        this.item = item;
    }

    public void onLongClickGenre() {
        // The sheet reads the genre from the GENRE_OBJECT key. The nav controller is found from
        // the row's view tree, which must sit inside a navigation host or the call throws
        // IllegalStateException.
        Bundle bundle = new Bundle();
        bundle.putParcelable("GENRE_OBJECT", item);
        Navigation.findNavController(itemView).navigate(R.id.genreBottomSheetDialog, bundle);
    }
}
