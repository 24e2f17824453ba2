/*
 * Builds a one-button alert dialog that lists a song's details. It reads the song from the
 * fragment's arguments each time the dialog is created.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.Child;

/**
 * Shows a song's details; the song comes in the arguments as TRACK_OBJECT.
 */
public final class SongDetailDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws when no arguments were set. A missing TRACK_OBJECT gives null,
        // and the getters below then throw.
        Child song = requireArguments().getParcelable("TRACK_OBJECT");
        // The nine fields fill the format string's placeholders in this order, so reordering them
        // needs the string resource changed too.
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.song_bottom_sheet_track_info)
                .setMessage(getString(R.string.song_detail_dialog_details, song.getTitle(), song.getArtist(), song.getAlbum(), song.getYear(),
                        song.getGenre(), song.getDuration(), song.getSuffix(), song.getBitrate(), song.getPath()))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
