package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.session.MediaController;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.tempus.model.Queue;
import com.melrobex.tempus.subsonic.models.Child;

import java.util.Collections;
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

    /**
     * Adds song to the queue once the media controller is connected, after the current item or
     * last, in the player and in the stored queue.
     */
    public static void enqueue(ListenableFuture<? extends MediaController> controllerFuture, Child song, boolean playNext) {
        controllerFuture.addListener(() -> {
            MediaController controller = Futures.getUnchecked(controllerFuture);
            QueueRepository queue = new QueueRepository();
            if (playNext && controller.getMediaItemCount() > 0) {
                int next = controller.getCurrentMediaItemIndex() + 1;
                controller.addMediaItem(next, IoUtils.toMediaItem(song));
                QueueRepository.executor.execute(() -> {
                    List songs = queue.getQueueSongs();
                    songs.add(Math.min(next, songs.size()), song);
                    queue.enqueueAll(songs, true, 0);
                });
            } else {
                controller.addMediaItem(IoUtils.toMediaItem(song));
                queue.enqueueAll(Collections.singletonList(song), false, 0);
            }
        }, new Handler(Looper.getMainLooper())::post);
    }
}
