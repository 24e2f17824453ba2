/*
 * Moves queues between the UI, the media controller and the stored queue table. Each entry point
 * waits for the controller future and runs its controller calls on the main thread. check restores
 * a queue only into an empty player, startPlayback replaces the queue and plays, and addItems
 * inserts or appends. Stored-queue work goes through QueueRepository, some of it on
 * QueueRepository.executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;
import androidx.media3.session.MediaController;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.tempus.model.Queue;
import com.melrobex.tempus.subsonic.models.PlayQueue;

import java.util.List;
import java.util.OptionalInt;
import java.util.stream.IntStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The player's path: it hands queues to the player through a connected media controller and
 * keeps them in the queue table, gives an empty player the saved queue back, and holds whether a
 * queue has been handed to the player, the executor for queue work and a queue's saved position.
 */
public final class PlaybackQueue {
    /**
     * Set to true only by startPlayback once its queue reaches the controller; nothing here sets
     * it back to false.
     */
    public static final AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * A single thread, so tasks such as the ReplayGain lookups in PlayerAudio run one at a time in
     * submission order.
     */
    public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

    public static long getPositionMs(Queue queue) {
        // The saved position is the queue entry's getPlayingChanged value.
        return queue.getPlayingChanged();
    }

    /**
     * Once the controller is connected, gives an empty player the saved queue, prepared where it
     * was left: the queue table's (through ChildrenCallback 7), else the play queue saved on the
     * server. The bookmarks saved on the server are merged into the ones kept here.
     */
    public static void check(ListenableFuture<? extends MediaController> controllerFuture) {
        // The listener is posted to a main-looper Handler, so every controller call below runs on
        // the main thread.
        controllerFuture.addListener(() -> {
            MediaController controller = Futures.getUnchecked(controllerFuture);
            // A player that already holds items is left alone, so check never replaces a running
            // queue.
            if (controller.getMediaItemCount() > 0) {
                return;
            }
            QueueRepository repository = new QueueRepository();
            repository.syncBookmarks(null);
            // Read after the queue writes already asked for.
            QueueRepository.executor.execute(() -> {
                List songs = repository.getQueueSongs();
                if (!songs.isEmpty()) {
                    // A non-empty stored queue is handed to ChildrenCallback with the controller
                    // future and the songs as media items, and run directly on this thread.
                    new ChildrenCallback(7, controllerFuture, IoUtils.toMediaItems(songs)).run();
                } else {
                    // The server's play queue is fetched only when the stored queue is empty, and
                    // its handling is posted back to the main looper.
                    new Handler(Looper.getMainLooper()).post(() -> restoreServerQueue(controller, repository.getPlayQueue()));
                }
            });
        }, new Handler(Looper.getMainLooper())::post);
    }

    /** Prepares the server's play queue, at its current song and position, and keeps it. */
    private static void restoreServerQueue(MediaController controller, ObservableResult playQueue) {
        playQueue.observeForever(new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                // The observer removes itself first, so it acts on exactly one value.
                playQueue.removeObserver(this);
                PlayQueue queue = (PlayQueue) value;
                // The item count is checked again because the player may have been filled after
                // check ran; a null or empty server queue also stops here.
                if (queue == null || queue.getEntries() == null || queue.getEntries().isEmpty() || controller.getMediaItemCount() > 0) {
                    return;
                }
                // Without its current song among the entries, the queue starts at its first one.
                OptionalInt current = IntStream.range(0, queue.getEntries().size()).filter(new QueueIndexPredicate(queue)).findFirst();
                // The server queue is written to the queue table before the player receives it.
                new QueueRepository().enqueueAll(queue.getEntries(), true, 0);
                // Example: five entries with the current song at index 3 and position 42000 start
                // item 3 at 42000 ms; with no match, item 0 starts at 0 even when a position is
                // set.
                controller.setMediaItems(IoUtils.toMediaItems(queue.getEntries()), current.orElse(0),
                        current.isPresent() && queue.getPosition() != null ? queue.getPosition() : 0L);
                controller.prepare();
            }
        });
    }

    /**
     * Plays items from startIndex at positionMs once the media controller is connected, and saves
     * them as the stored queue.
     */
    public static void startPlayback(ListenableFuture<? extends MediaController> controllerFuture, List items, int startIndex, long positionMs) {
        // The queue table is written at call time, before the controller future completes.
        new QueueRepository().enqueueAll(items, true, 0);
        controllerFuture.addListener(() -> {
            MediaController controller = Futures.getUnchecked(controllerFuture);
            ready.set(true);
            // setMediaItems replaces the player's whole queue; startIndex and positionMs choose
            // where playback begins.
            controller.setMediaItems(IoUtils.toMediaItems(items), startIndex, positionMs);
            controller.prepare();
            controller.play();
        }, new Handler(Looper.getMainLooper())::post);
    }

    /**
     * Adds songs to the queue once the media controller is connected, after the current item or
     * last, in the player and in the stored queue.
     */
    public static void addItems(ListenableFuture<? extends MediaController> controllerFuture, List songs, boolean playNext) {
        controllerFuture.addListener(() -> {
            MediaController controller = Futures.getUnchecked(controllerFuture);
            QueueRepository queue = new QueueRepository();
            // Inserting after the current item needs one, so an empty player falls through to
            // appending even when playNext is set.
            if (playNext && controller.getMediaItemCount() > 0) {
                // Example: with item 2 playing, the songs go in at index 3.
                int next = controller.getCurrentMediaItemIndex() + 1;
                controller.addMediaItems(next, IoUtils.toMediaItems(songs));
                // The stored copy is rebuilt on QueueRepository.executor: read the table, insert
                // at the same index, and write the whole list back.
                QueueRepository.executor.execute(() -> {
                    List stored = queue.getQueueSongs();
                    // min clamps the index when fewer songs are stored than the player holds, e.g.
                    // next 6 with 4 stored songs appends at 4.
                    stored.addAll(Math.min(next, stored.size()), songs);
                    queue.enqueueAll(stored, true, 0);
                });
            } else {
                controller.addMediaItems(IoUtils.toMediaItems(songs));
                // Appending passes false, unlike the full rewrites above, which pass true.
                queue.enqueueAll(songs, false, 0);
            }
        }, new Handler(Looper.getMainLooper())::post);
    }
}
