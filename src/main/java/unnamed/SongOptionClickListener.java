package unnamed;

import android.view.View;

import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.bottomsheetdialog.SongBottomSheetDialog;

/**
 * Kind 0 opens the entry excluded unless its type is "song". Any other kind always opens it
 * excluded.
 */
public final class SongOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final SongBottomSheetDialog dialog;
    public final RadioStationDao song;

    public SongOptionClickListener(SongBottomSheetDialog dialog, RadioStationDao song, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.song = song;
    }

    @Override
    public final void onClick(View view) {
        FragmentHost host;
        MainActivity activity;
        switch (kind) {
            case 0:
                host = this.dialog;
                // Assumes the dialog is hosted by MainActivity, and any other host throws
                // ClassCastException.
                activity = (MainActivity) host.getHostActivity();
                // equals is called on the literal, so a null type counts as not "song" and gives
                // excluded = true instead of throwing.
                boolean excluded = !"song".equals((String) song.type);
                activity.openEntry(song, excluded);
                return;
            default:
                host = this.dialog;
                activity = (MainActivity) host.getHostActivity();
                excluded = true;
                activity.openEntry(song, excluded);
                return;
        }
    }
}
