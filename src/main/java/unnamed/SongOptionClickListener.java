/*
 * Handles a click in the song options sheet by opening the entry in MainActivity. Kind 0 opens it
 * with the flag false only when the entry's kind is exactly "song"; every other kind always passes
 * true.
 */
package unnamed;

import android.view.View;

import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.bottomsheetdialog.SongBottomSheetDialog;

public final class SongOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final SongBottomSheetDialog dialog;
    public final FilterEntry song;

    public SongOptionClickListener(SongBottomSheetDialog dialog, FilterEntry song, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.song = song;
    }

    @Override
    public final void onClick(View view) {
        SongBottomSheetDialog host;
        MainActivity activity;
        switch (kind) {
            case 0:
                host = this.dialog;
                // requireActivity throws when the dialog is not attached to an activity, and the
                // cast fails if that activity is not a MainActivity.
                activity = (MainActivity) host.requireActivity();
                // A kind of "album" gives true, "song" gives false, and a null kind gives true,
                // since "song".equals(null) is false.
                boolean excluded = !"song".equals((String) song.kind);
                activity.openEntry(song, excluded);
                return;
            default:
                host = this.dialog;
                activity = (MainActivity) host.requireActivity();
                excluded = true;
                activity.openEntry(song, excluded);
                return;
        }
    }
}
