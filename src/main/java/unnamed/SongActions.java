/*
 * Opens a song's options sheet from any list by copying the caller's extras into a new bundle,
 * adding the song and navigating the host activity's nav controller to the sheet destination.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavOptions;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.activity.MainActivity;

/**
 * Song actions started from a list: open opens the song's options sheet.
 */
public final class SongActions {
    private SongActions() {}

    /**
     * Opens the options sheet of the song on the host activity, with the song under TRACK_OBJECT
     * and any extra arguments and navigation options given.
     */
    public static void open(Object host, Child song, Bundle extras, NavOptions navOptions) {
        Bundle bundle = new Bundle();
        if (extras != null) {
            bundle.putAll(extras);
        }
        // This is put after the extras are copied, so a TRACK_OBJECT key already in extras is
        // replaced by this song. A host that is not a MainActivity fails the cast below.
        bundle.putParcelable("TRACK_OBJECT", song);
        ((MainActivity) host).navController.navigate(R.id.songBottomSheetDialog, bundle, navOptions);
    }
}
