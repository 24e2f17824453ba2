/*
 * Checks that the conditions captured at construction still hold (same network and transport
 * index, caching enabled, same server addresses) and does nothing if any has changed. When
 * preferLocal is set and the switch condition matches, it writes a new in-use server address to
 * preferences and rebuilds App.client. It then clears the service's reconnect start time and, if
 * the session's player is the service's idle player, has an error recent enough to retry, and
 * restarts are allowed, calls prepare to try playback again.
 */
package unnamed;

import android.net.Network;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.media3.common.Player;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.ExoPlayer;

import com.melrobex.tempus.App;
import com.melrobex.tempus.service.MediaService;

public final class PlayerRestartTask implements Runnable {
    public final MediaService mediaService;
    public final Network network;
    public final ServerSwitchState serverState;
    public final int expectedIndex;
    public final String localAddress;
    public final String remoteAddress;
    public final boolean preferLocal;
    public final boolean localUnreachable;

    public PlayerRestartTask(MediaService mediaService, Network network, ServerSwitchState serverState, int expectedIndex, String localAddress, String remoteAddress, boolean preferLocal, boolean localUnreachable) {
        this.mediaService = mediaService;
        this.network = network;
        this.serverState = serverState;
        this.expectedIndex = expectedIndex;
        this.localAddress = localAddress;
        this.remoteAddress = remoteAddress;
        this.preferLocal = preferLocal;
        this.localUnreachable = localUnreachable;
    }

    @Override
    public final void run() {
        MediaService mediaService = this.mediaService;
        Network network = this.network;
        ServerSwitchState serverState = this.serverState;
        int expectedIndex = this.expectedIndex;
        String localAddress = this.localAddress;
        String remoteAddress = this.remoteAddress;
        boolean preferLocal = this.preferLocal;
        boolean localUnreachable = this.localUnreachable;
        // Any of these changes since the task was built makes it stale: the service was destroyed,
        // the network or transport index differs, or caching is off.
        if (mediaService.destroyed || !ObjectUtils.areEqual(network, serverState.currentNetwork) || expectedIndex != serverState.transportType || !CacheControl.isEnabled()) return;
        // A nextCheckTime of Long.MAX_VALUE also ends the task here, before any state is changed.
        if (TimeoutConfig.nextCheckTime == Long.MAX_VALUE) return;
        // localAddress is checked against getServerAddress and remoteAddress against
        // getLocalServerAddress, and both must still match.
        if (!ObjectUtils.areEqual(FeatureFlags2.getServerAddress(), localAddress) || !ObjectUtils.areEqual(FeatureFlags2.getLocalServerAddress(), remoteAddress)) return;
        // The switch happens only when "in use equals local" matches localUnreachable. If the
        // local address is in use but unreachable, the in-use address becomes localAddress. If it
        // is not in use and it answered, the in-use address becomes remoteAddress.
        if (preferLocal && ObjectUtils.areEqual(FeatureFlags2.getInUseServerAddress(), FeatureFlags2.getLocalServerAddress()) == localUnreachable) {
            if (localUnreachable) {
                Log.d("BaseMediaService", "Local server address unreachable, switching");
                FeatureFlags2.markLocalServerUnreachable();
                App.getInstance().getClass();
                // apply writes to disk in the background, but the in-memory preference value
                // changes at once.
                App.getPreferences().edit().putString("in_use_server_address", localAddress).apply();
                App.client = App.createClient();

            } else {
                Log.d("BaseMediaService", "Local server address answered, switching");
                App.getInstance().getClass();
                App.getPreferences().edit().putString("in_use_server_address", remoteAddress).apply();
                App.client = App.createClient();
            }
        }
        MediaService service = serverState.service;
        // This runs on every path past the staleness checks, whether or not the address switched.
        service.reconnectStartTime = 0L;
        Player player = service.getSession().getPlayer();
        // Only the service's own player is restarted; a session holding another player is left
        // alone.
        if (player != service.getPlayer()) return;
        ExoPlayer playerImpl = (ExoPlayer) player;
        // State 1 is Player.STATE_IDLE, which a player enters after an error.
        if (playerImpl.getPlaybackState() == 1) {
            // The player must be accessed on its application looper, and checkState throws
            // otherwise.
            Assertions.checkState(Looper.myLooper() == playerImpl.getApplicationLooper());
            if (playerImpl.getPlayerError() == null || service.restartDisabled) return;
            // An error at or past errorRestartDeadline is not retried.
            if (SystemClock.elapsedRealtime() >= service.errorRestartDeadline) {
                Log.d("BaseMediaService", "Player error is too old to restart");
                return;
            }
            player.prepare();
        }
    }
}
