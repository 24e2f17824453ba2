/*
 * Holds a session controller's connection: the handler it runs on, the player listeners it tells,
 * and the fields that the session's connection answer fills in. isConnected turns on sessionBinder
 * being set. The static helpers derive the available commands and the buttons from the session's
 * values.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaController;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import androidx.media3.common.Player;
import androidx.media3.common.util.Util;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A controller of a media session (media3's MediaController): it lives on its application thread
 * and tells its listener and its player listeners about the session.
 */
public class SessionController extends RemoteUserHelper {
    public final Handler applicationHandler;
    public final ControllerListener listener;
    /** The player listeners added to this controller. */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    /** Lives on the application handler's looper; controller and sender carry its commands. */
    public SessionController(Handler applicationHandler, ControllerListener listener, ControllerState controller, CommandSender sender) {
        super(applicationHandler.getLooper(), controller, sender);
        this.applicationHandler = applicationHandler;
        this.listener = listener;
    }

    /** Runs the task on the application thread: at once when already there, else posted. */
    public void runOnAppThread(Runnable task) {
        // postOrRun runs synchronously when already on the handler's thread, so such a task can
        // run ahead of work already posted.
        Util.postOrRun(applicationHandler, task);
    }

    public void addListener(PlaybackListener playerListener) {
        // addIfAbsent keeps each listener once; adding the same one again changes nothing.
        listeners.addIfAbsent(playerListener);
    }

    // What the session's answer to the connection sets (MultiCallback kind 28).
    public Context context;
    public SessionTokenInfo sessionToken;
    public SessionTokenInfo connectedToken;
    public SessionBinder sessionBinder;
    public int libraryVersion;
    public CommandSet sessionCommands;
    public Player.Commands sessionPlayerCommands;
    public PlayerCommands playerCommands;
    public Player.Commands availableCommands;
    public FixedList customLayout;
    public FixedList buttonPreferences;
    public FixedList resolvedLayout;
    public FixedList resolvedButtons;
    public PlayerInfo playerInfo;
    public Bundle sessionExtras;
    public MediaController platformController;
    public IBinder.DeathRecipient deathRecipient;
    /** Player updates sent to the session that it has not confirmed yet. */
    public final ArrayDeque pendingUpdates = new ArrayDeque();
    /** The controller this connection is of. */
    public ControllerOwner owner;

    public ControllerOwner getOwner() {
        return owner;
    }

    /** Whether the session has answered the connection. */
    public boolean isConnected() {
        // Null until the connection answer arrives, so this stays false while connecting.
        return sessionBinder != null;
    }

    /** The player commands available: those the session grants, which its player carries out. */
    public static Player.Commands intersectCommands(Player.Commands session, PlayerCommands player) {
        // The player argument does not change the result.
        return session;
    }

    /** The buttons to lay out: the session's button preferences, or its custom layout without any. */
    public static FixedList resolveLayout(FixedList preferences, FixedList customLayout, CommandSet sessionCommands, Player.Commands available, Bundle extras) {
        // E.g. no preferences and a two-button custom layout gives that custom layout; any
        // non-empty preferences win.
        return preferences.isEmpty() ? customLayout : preferences;
    }

    /** The buttons shown, in the order laid out. */
    public static FixedList resolveButtons(FixedList layout, FixedList customLayout, Bundle extras, CommandSet sessionCommands, Player.Commands available) {
        // Returns layout unchanged; the other arguments are not consulted.
        return layout;
    }

    /** The controller of a connection: told once it is connected, released when it fails. */
    public interface ControllerOwner {
        void notifyConnected();

        void release();
    }
}
