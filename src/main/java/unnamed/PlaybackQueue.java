package unnamed;

import com.melrobex.tempus.model.Queue;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared state of the playback queue: whether a queue has been handed to the player, the executor
 * for queue work, and the saved position of a queue.
 */
public final class PlaybackQueue {
    public static final AtomicBoolean ready = new AtomicBoolean(false);
    public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

    public static long getPositionMs(Queue queue) {
        return queue.getPlayingChanged();
    }

    /** Starts playing items from the given index on the controller, a SessionImpl. */
    public static void start(Object controller, List items, int startIndex) {
        SessionImpl session = (SessionImpl) controller;
        ready.set(true);
        session.setMediaItems(items, startIndex, 0L);
        session.prepare();
        session.play();
    }
}
