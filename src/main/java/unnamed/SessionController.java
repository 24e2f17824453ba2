package unnamed;

import android.os.Handler;

import androidx.media3.common.util.Util;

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
        Util.postOrRun(applicationHandler, task);
    }

    public void addListener(PlaybackListener playerListener) {
        listeners.addIfAbsent(playerListener);
    }
}
