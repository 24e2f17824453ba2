/*
 * On click, turns on the starred artist sync when kind is 1 and the starred track sync for any
 * other kind, then dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Positive button of the starred sync dialogs: kind 1 turns on artist sync, kind 2 track sync,
 * then the dialog closes.
 */
public final class SyncButtonListener implements View.OnClickListener {
    public final Context context;
    public final ScreenHost dialog;
    public final int kind;

    public SyncButtonListener(Context context, ScreenHost dialog, int kind) {
        this.context = context;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only ever writes true, so this listener never turns a sync setting off.
        PreferenceReader.putBoolean(kind == 1 ? "sync_starred_artists_for_offline_use" : "sync_starred_tracks_for_offline_use", true);
        dialog.dismiss();
    }
}
