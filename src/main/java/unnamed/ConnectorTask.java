/*
 * Toggles a legacy controller's player between playing and paused when run.
 */
package unnamed;

import androidx.media3.common.Player;

/**
 * A player task run for a legacy controller; kind 1 toggles between play and pause.
 */
public final class ConnectorTask implements Runnable {
    public final SessionConnector connector;
    public final int kind;

    public ConnectorTask(SessionConnector connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }

    @Override
    public void run() {
        Player player = connector.player;
        // An ended player counts as not playing even with playWhenReady set, so it restarts: it
        // seeks to the default position and plays.
        if (player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_ENDED) {
            player.pause();
        } else {
            // An idle player is prepared first, since play alone does not start loading in
            // STATE_IDLE.
            if (player.getPlaybackState() == Player.STATE_IDLE) {
                player.prepare();
            } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                player.seekToDefaultPosition();
            }
            player.play();
        }
    }
}
