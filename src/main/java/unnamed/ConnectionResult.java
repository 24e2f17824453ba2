/*
 * Carries what a session grants a connecting controller. The rest of the connection details are
 * filled into public mutable fields after construction.
 */
package unnamed;

import android.media.session.MediaSession;
import android.os.Bundle;

import androidx.media3.common.Player;

/**
 * What a session grants a connecting controller: its session and player commands, and the buttons
 * it shows when they differ from the session's own (null keeps those).
 */
public final class ConnectionResult {
    public final CommandSet sessionCommands;
    public final PlayerCommands playerCommands;
    public final FixedList customLayout;
    public final FixedList buttonPreferences;

    public ConnectionResult(CommandSet sessionCommands, PlayerCommands playerCommands, FixedList customLayout, FixedList buttonPreferences) {
        this.sessionCommands = sessionCommands;
        this.playerCommands = playerCommands;
        this.customLayout = customLayout;
        this.buttonPreferences = buttonPreferences;
    }

    // The rest of what a session sends a connecting controller (MultiCallback kind 28).
    public SessionBinder binder;
    /**
     * Unlike the four constructor values, these fields are not final and hold null or 0 until they
     * are set.
     */
    public FixedList commandButtons;
    public Player.Commands sessionPlayerCommands;
    public PlayerInfo playerInfo;
    public MediaSession.Token platformToken;
    public Bundle sessionExtras;
    public Bundle tokenExtras;
    public int libraryVersion;
    public int sessionType;
    public int sessionVersion;
}
