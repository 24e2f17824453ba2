/*
 * A screen that, on a long press on a track, navigates to the song options sheet and passes the
 * caller's bundle as that sheet's arguments.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.melrobex.degoogled.tempus.R;

/**
 * A screen listing tracks; a long press on a track opens its options sheet.
 */
public class TrackFragment extends FragmentHost {
    public void onMediaLongClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.songBottomSheetDialog, bundle);
    }
}
