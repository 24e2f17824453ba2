/*
 * Opens a destination for a looked-up album, artist or song once the result arrives. The result
 * goes into a Bundle under a key chosen by kind. The sheet is then dismissed, and the activity's
 * navController navigates to the matching destination with that bundle. The value must be
 * Parcelable or the cast throws.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.bottomsheetdialog.SongBottomSheetDialog;

/**
 * Opens what a song's sheet looked up once it arrives, closing the sheet: kind 2 the album's page,
 * 1 the artist's page, 0 the song's own sheet. A lookup that failed (no value) opens nothing.
 */
public final class NavigationObserver implements Observer<Object> {
    public final SongBottomSheetDialog dialog;
    public final int kind;

    public NavigationObserver(SongBottomSheetDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // A null value means the lookup produced nothing, and the sheet stays open.
        if (value == null) {
            return;
        }
        Bundle bundle = new Bundle();
        int destination;
        switch (kind) {
            case 2:
                bundle.putParcelable("ALBUM_OBJECT", (Parcelable) value);
                destination = R.id.albumPageFragment;
                break;
            case 1:
                bundle.putParcelable("ARTIST_OBJECT", (Parcelable) value);
                destination = R.id.artistPageFragment;
                break;
            // Any kind other than 1 or 2 opens the song sheet, with the value as its track.
            default:
                bundle.putParcelable("TRACK_OBJECT", (Parcelable) value);
                destination = R.id.songBottomSheetDialog;
        }
        // The activity is taken from the sheet before it is dismissed, and navigation then goes
        // through the activity's controller, not the sheet's.
        MainActivity activity = (MainActivity) dialog.requireActivity();
        dialog.dismiss();
        activity.navController.navigate(destination, bundle);
    }
}
