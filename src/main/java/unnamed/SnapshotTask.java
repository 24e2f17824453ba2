/*
 * Applies a saved queue to a Player when run: setMediaItems with the start index and position,
 * then prepare.
 */
package unnamed;

import androidx.media3.common.Player;

import java.util.List;

/**
 * Restores a saved queue on a controller: sets the items, starting at an index and position, and prepares. Only kind 0 is used.
 */
public final class SnapshotTask implements Runnable {
    public final Player session;
    public final List items;
    public final int startIndex;
    public final long startPositionMs;

    public SnapshotTask(Player session, List items, int startIndex, long startPositionMs, int kind) {
        this.session = session;
        this.items = items;
        this.startIndex = startIndex;
        this.startPositionMs = startPositionMs;
    }

    @Override
    public void run() {
        // A queue played meanwhile wins over the saved one.
        if (this.session.getMediaItemCount() > 0) {
            return;
        }
        // The saved list goes in first; prepare follows so the player loads this new queue.
        this.session.setMediaItems(this.items, this.startIndex, this.startPositionMs);
        this.session.prepare();
    }
}
