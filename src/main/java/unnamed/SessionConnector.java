/*
 * Pairs a Player with a CommandDispatcher; dispatch hands the dispatcher a guarded task, and the
 * dispatcher decides when and where it runs.
 */
package unnamed;

import androidx.media3.common.Player;

/**
 * Runs tasks that legacy controllers ask of the session's player, on the player's thread and only
 * when the player allows the command.
 */
public final class SessionConnector {
    public final Player player;
    public final CommandDispatcher dispatcher;

    public SessionConnector(Player player, CommandDispatcher dispatcher) {
        this.player = player;
        this.dispatcher = dispatcher;
    }

    /**
     * Runs task when player command is available; with playIfSuppressed, a task is also run while
     * playback is suppressed.
     */
    public void dispatch(int command, Runnable task, RemoteInfo remote, boolean playIfSuppressed) {
        dispatcher.execute(() -> {
            // Checked when the dispatcher runs the task, not when dispatch is called, so a command
            // removed in between skips it. While playback is suppressed the task is skipped unless
            // playIfSuppressed is set.
            if (player.isCommandAvailable(command)
                    && (playIfSuppressed || player.getPlaybackSuppressionReason() == Player.PLAYBACK_SUPPRESSION_REASON_NONE)) {
                task.run();
            }
        });
    }
}
