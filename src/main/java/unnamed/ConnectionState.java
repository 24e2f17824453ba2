/*
 * Answers whether the device is offline, and carries the connection state that a media session
 * sends to a connecting controller. The instance is filled whole by the constructor. toBundle
 * writes the parts that have a bundle form under fixed string keys, for controllers in other
 * processes.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.media.session.MediaSession;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import androidx.media3.common.Player;

import com.melrobex.tempus.App;

/**
 * Two things under one name: the network state of the app (static isOffline), and what a media
 * session sends a controller that connects (media3's ConnectionState).
 */
public final class ConnectionState {
    /** The bundle key of the binder that carries the state object to an in-process controller. */
    public static final String KEY_IN_PROCESS_BINDER = "in_process_binder";

    public final int libraryVersion;
    public final int interfaceVersion;
    public final SessionStub sessionBinder;
    public final PendingIntent sessionActivity;
    public final FixedList customLayout;
    public final FixedList buttonPreferences;
    public final Bundle layoutExtras;
    public final CommandSet sessionCommands;
    public final PlayerCommands playerCommandsFromSession;
    public final Player.Commands playerCommandsFromPlayer;
    public final Bundle tokenExtras;
    public final Bundle sessionExtras;
    public final CommandSet playerState;
    public final MediaSession.Token platformToken;

    /**
     * All arguments are stored as given, without checks. toBundle dereferences only
     * playerCommandsFromPlayer; the other values may be null because Bundle accepts null values.
     */
    public ConnectionState(int libraryVersion, int interfaceVersion, SessionStub sessionBinder, PendingIntent sessionActivity, FixedList customLayout,
            FixedList buttonPreferences, Bundle layoutExtras, CommandSet sessionCommands, PlayerCommands playerCommandsFromSession,
            Player.Commands playerCommandsFromPlayer, Bundle tokenExtras, Bundle sessionExtras, CommandSet playerState, MediaSession.Token platformToken) {
        this.libraryVersion = libraryVersion;
        this.interfaceVersion = interfaceVersion;
        this.sessionBinder = sessionBinder;
        this.sessionActivity = sessionActivity;
        this.customLayout = customLayout;
        this.buttonPreferences = buttonPreferences;
        this.layoutExtras = layoutExtras;
        this.sessionCommands = sessionCommands;
        this.playerCommandsFromSession = playerCommandsFromSession;
        this.playerCommandsFromPlayer = playerCommandsFromPlayer;
        this.tokenExtras = tokenExtras;
        this.sessionExtras = sessionExtras;
        this.playerState = playerState;
        this.platformToken = platformToken;
    }

    /** True when no active network can reach the internet. */
    public static boolean isOffline() {
        // With no ConnectivityManager the capabilities stay null and the app counts as offline.
        ConnectivityManager manager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, getActiveNetwork returns null and getNetworkCapabilities(null)
        // returns null, which also counts as offline.
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Only the INTERNET capability is checked, not whether the network has been validated, so
        // a network that claims internet access counts as online.
        return capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * The state as a bundle for a controller in another process: the parts that have a bundle
     * form. The buttons and command sets reach in-process controllers only, with the object. The
     * controller's version would shape only the player state, which is not bundled.
     */
    public Bundle toBundle(int controllerVersion) {
        Bundle bundle = new Bundle();
        bundle.putInt("library_version", libraryVersion);
        // putBinder stores the session stub as a live binder, not as copied data.
        bundle.putBinder("session_binder", sessionBinder);
        bundle.putParcelable("session_activity", sessionActivity);
        bundle.putBundle("layout_extras", layoutExtras);
        // playerCommandsFromPlayer must be non-null here; it is nested as its own bundle.
        bundle.putBundle("player_commands_from_player", playerCommandsFromPlayer.toBundle());
        bundle.putBundle("token_extras", tokenExtras);
        bundle.putBundle("session_extras", sessionExtras);
        bundle.putParcelable("platform_token", platformToken);
        // interfaceVersion is written under session_interface_version, while libraryVersion went
        // under library_version.
        bundle.putInt("session_interface_version", interfaceVersion);
        return bundle;
    }
}
