package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;
import androidx.media3.session.MediaBrowser;

import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.bottomsheetdialog.ArtistBottomSheetDialog;

import java.util.List;

/**
 * Plays the songs an artist's sheet asked for (kind 1: its instant mix) through the activity's
 * browser once they arrive, then gives the sheet its actions back and closes it.
 */
public final class MixLoadObserver implements Observer<Object> {
    public final ArtistBottomSheetDialog dialog;
    public final ListenableFuture<MediaBrowser> browser;
    public final MainActivity activity;
    public final int kind;

    public MixLoadObserver(ArtistBottomSheetDialog dialog, ListenableFuture<MediaBrowser> browser, MainActivity activity, int kind) {
        this.dialog = dialog;
        this.browser = browser;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object songs) {
        if (songs == null || ((List) songs).isEmpty() || !dialog.generatingMix) {
            return;
        }
        dialog.generatingMix = false;
        PlaybackQueue.startPlayback(browser, (List) songs, 0, 0);
        new Handler(Looper.getMainLooper()).post(new ResultHandler(dialog, dialog.instantMixView, dialog.shuffleView, dialog.downloadView, 0));
        dialog.dismissAllowingStateLoss();
    }
}
