package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.session.MediaController;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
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

    /**
     * Plays items from startIndex at positionMs once the media controller is connected, and saves
     * them as the stored queue.
     */
    public static void startPlayback(ListenableFuture<? extends MediaController> controllerFuture, List items, int startIndex, long positionMs) {
        new QueueRepository().enqueueAll(items, true, 0);
        controllerFuture.addListener(() -> {
            MediaController controller = Futures.getUnchecked(controllerFuture);
            ready.set(true);
            controller.setMediaItems(IoUtils.toMediaItems(items), startIndex, positionMs);
            controller.prepare();
            controller.play();
        }, new Handler(Looper.getMainLooper())::post);
    }
}
