/*
 * Holds a main-thread executor, a per-session controller map and the service that owns the
 * sessions. isSessionActive decides from a session's player whether it counts as active.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.common.util.Util;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * The media notification manager: it runs its work on the main thread, keeps the notification
 * controller of each session and drops sessions whose controller cannot connect.
 */
public final class ExecutorHost implements PlaylistQueueHelper {
    public final MainExecutor executor = new MainExecutor();
    /** Each session's controller entry. */
    public final HashMap controllerMap = new HashMap();
    public final Sessions sessionManager;

    public ExecutorHost(Sessions sessionManager) {
        this.sessionManager = sessionManager;
    }

    /** A session is shown while its player has items and is not idle. */
    public boolean isSessionActive(SessionRecord record) {
        Player player = record.session.getPlayer();
        // An empty timeline or STATE_IDLE makes the session inactive; both conditions must pass.
        return !player.getCurrentTimeline().isEmpty() && player.getPlaybackState() != Player.STATE_IDLE;
    }

    /** The service that owns the sessions (MediaSessionService.removeSession on record.session). */
    public interface Sessions {
        void removeSession(SessionRecord record);
    }

    /** Runs tasks on the main thread: at once when already there, else posted. */
    public static final class MainExecutor extends Handler implements Executor {
        MainExecutor() {
            super(Looper.getMainLooper());
        }

        @Override
        public void execute(Runnable task) {
            // postOrRun runs the task inline when already on the main looper, else posts it, so an
            // inline task can run before tasks posted earlier.
            Util.postOrRun(this, task);
        }
    }
}
