/*
 * Keeps two concurrent maps for legacy controllers, id to controller and key to id, and a current
 * controller that prepare sets. handleCommand prepares the sender and then sends the command as a
 * custom action through the compat session's own controller. dispatchKey forwards media button
 * events the same way.
 */
package unnamed;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The compat media session side of a media session (media3's MediaSessionLegacyStub): it keeps the
 * legacy controllers by id and key, dispatches their commands and media keys.
 */
public final class LegacyStub {
    public final MediaSessionCompat session;
    /**
     * session and sessionCompat are the same object, both set from one constructor argument.
     */
    public final MediaSessionCompat sessionCompat;
    public final CommandDispatcher dispatcher;
    public final SessionConnector connector;
    public final ConcurrentHashMap<String, ClientInfo> controllersById = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<ClientKey, String> idsByKey = new ConcurrentHashMap<>();
    public ClientInfo currentController;
    public boolean released;

    public LegacyStub(MediaSessionCompat session, CommandDispatcher dispatcher, SessionConnector connector) {
        this.session = session;
        this.sessionCompat = session;
        this.dispatcher = dispatcher;
        this.connector = connector;
    }

    /** Makes controller the one the next command is run for. */
    public void prepare(ClientInfo controller) {
        currentController = controller;
    }

    /** Sends a custom command from controller to the session. */
    public void handleCommand(ClientInfo controller, String command) {
        // prepare runs first so currentController is already set when the action is sent.
        prepare(controller);
        // Extras are null, so the command string is the only payload.
        sessionCompat.getController().getTransportControls().sendCustomAction(command, null);
    }

    /** Whether controller is one of this stub's known legacy controllers. */
    public boolean isHandled(ClientInfo controller) {
        // containsValue scans every entry, so the check takes time linear in the number of
        // controllers.
        return controllersById.containsValue(controller);
    }

    /** Dispatches a media key event to the session. */
    public void dispatchKey(KeyEvent event, boolean doubleTap, boolean longPress) {
        sessionCompat.getController().dispatchMediaButtonEvent(event);
    }

    public boolean isReleased() {
        return released;
    }

    public static void setQueue(MediaSessionCompat session, List queue) {
        session.setQueue(queue);
    }
}
