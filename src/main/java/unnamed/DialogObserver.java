/*
 * Observer for an artist sheet's song list. A non-empty list goes to PlaybackQueue.startPlayback
 * through the activity's downloadSession, starting at index 0, and the sheet is then dismissed.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.bottomsheetdialog.ArtistBottomSheetDialog;

import java.util.List;

/**
 * Plays the songs an artist's sheet loaded (kind 3: all of the artist's tracks, shuffled) through
 * the activity's browser, then closes the sheet; without a browser nothing happens.
 */
public final class DialogObserver implements Observer<Object> {
    /**
     * Stored but not read in onChanged.
     */
    public final int kind;
    public final ArtistBottomSheetDialog dialog;

    public DialogObserver(int kind, ArtistBottomSheetDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object songs) {
        // A null or empty list is ignored, so an empty load neither starts playback nor closes the
        // sheet.
        if (songs == null || ((List) songs).isEmpty()) {
            return;
        }
        // requireActivity throws IllegalStateException if the sheet is no longer attached to an
        // activity.
        MainActivity activity = (MainActivity) dialog.requireActivity();
        // Without a session the sheet also stays open.
        if (activity.downloadSession == null) {
            return;
        }
        PlaybackQueue.startPlayback(activity.downloadSession, (List) songs, 0, 0);
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the fragment
        // state has been saved.
        dialog.dismissAllowingStateLoss();
    }
}
