package unnamed;

import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

/** Undo of a song removal: puts the song back at its position in the shown list and resyncs. */
public final class UndoAction implements Runnable {
    public final PlaylistDialogState dialogState;
    public final PlaylistHolder holder;
    public final String playlistId;
    public final Child song;
    public final int position;
    public final MainActivity activity;

    public UndoAction(PlaylistDialogState dialogState, PlaylistHolder holder, String playlistId, Child song,
            int position, MainActivity activity) {
        this.dialogState = dialogState;
        this.holder = holder;
        this.playlistId = playlistId;
        this.song = song;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public void run() {
        List current = (List) holder.songs.getValue();
        ArrayList restored = current == null ? new ArrayList() : new ArrayList(current);
        restored.add(Math.min(position, restored.size()), song);
        holder.songs.setValue(restored);
        PlaylistHolder.reload(holder, playlistId, true);
    }
}
