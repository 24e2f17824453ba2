/*
 * Starts playback of a loaded song list when a song or artist sheet is waiting for a mix. The
 * sheet sets its generating flag before the load. This observer clears the flag, sends the songs
 * to PlaybackQueue through the activity's browser future, and dismisses the sheet. For an artist
 * sheet it also posts a ResultHandler holding the sheet's three action views. Results that arrive
 * while the flag is clear are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.media3.session.MediaBrowser;

import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.bottomsheetdialog.ArtistBottomSheetDialog;
import com.melrobex.tempus.ui.fragment.bottomsheetdialog.SongBottomSheetDialog;

import java.util.List;

/**
 * Plays the songs a sheet asked for (kind 1: an artist's instant mix, kind 4: a song's) through
 * the activity's browser once they arrive, then closes the sheet (an artist's gets its actions
 * back first).
 */
public final class MixLoadObserver implements Observer<Object> {
    public final DialogFragment dialog;
    public final ListenableFuture<MediaBrowser> browser;
    public final MainActivity activity;
    public final int kind;

    public MixLoadObserver(DialogFragment dialog, ListenableFuture<MediaBrowser> browser, MainActivity activity, int kind) {
        this.dialog = dialog;
        this.browser = browser;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object songs) {
        // Null or empty results are ignored and leave the sheet's flag set, so a later non-empty
        // list can still start playback.
        if (songs == null || ((List) songs).isEmpty()) {
            return;
        }
        // Kind 4 expects a SongBottomSheetDialog. Every other kind is treated as an artist sheet,
        // so the dialog must then be an ArtistBottomSheetDialog or the cast throws.
        if (kind == 4) {
            SongBottomSheetDialog sheet = (SongBottomSheetDialog) dialog;
            if (sheet.generatingInstantMix) {
                // The flag is cleared before playback so a later delivery of the same data does
                // not start the mix again.
                sheet.generatingInstantMix = false;
                PlaybackQueue.startPlayback(browser, (List) songs, 0, 0);
                // dismissAllowingStateLoss avoids an exception if the sheet's state was already
                // saved when the songs arrive.
                sheet.dismissAllowingStateLoss();
            }
            return;
        }
        ArtistBottomSheetDialog sheet = (ArtistBottomSheetDialog) dialog;
        if (!sheet.generatingMix) {
            return;
        }
        sheet.generatingMix = false;
        PlaybackQueue.startPlayback(browser, (List) songs, 0, 0);
        // The ResultHandler is posted to the main looper, so it runs on a later main-thread pass
        // instead of inside this callback.
        new Handler(Looper.getMainLooper()).post(new ResultHandler(sheet, sheet.instantMixView, sheet.shuffleView, sheet.downloadView, 0));
        sheet.dismissAllowingStateLoss();
    }
}
