/*
 * A Runnable that waits on the fragment's controller future, then sets the speed fixed at
 * construction on the connected player.
 */
package unnamed;

import androidx.media3.common.Player;

import com.melrobex.tempus.ui.fragment.PlayerControllerFragment;

import java.util.concurrent.ExecutionException;

/**
 * Sets the playback speed on the fragment's player once its controller is connected.
 */
public final class SpeedChangeTask implements Runnable {
    public final PlayerControllerFragment fragment;
    public final float speed;

    public SpeedChangeTask(PlayerControllerFragment fragment, float speed) {
        this.fragment = fragment;
        this.speed = speed;
    }

    @Override
    public void run() {
        // Future.get blocks whichever thread runs this task until the controller connects or
        // fails.
        try {
            ((Player) fragment.controllerFuture.get()).setPlaybackSpeed(speed);
        } catch (ExecutionException | InterruptedException e) {
            // The controller never connected, so there is no player to change.
        }
    }
}
