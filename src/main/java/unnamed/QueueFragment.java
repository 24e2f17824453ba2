/*
 * Ties a media controller, the queue table and a composer-built view together. onStart connects to
 * the media service and, once the future resolves, registers the player listener and calls reload;
 * reload reads the table off the main thread and posts the result back through host. Each change
 * (remove, move, clear) goes to the player first, then the table, then reload, and every player
 * event or data change ends in compose, which rebuilds the whole sheet from queueState and
 * selectedIndex and does nothing while controller is null.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.session.MediaBrowser;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.tempus.App;
import com.melrobex.tempus.model.Queue;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.Child;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queue sheet: the play queue as the Room queue table holds it, composed through the composer
 * stand-in (ComposeContext), whose nodes are what the sheet shows: the summary row
 * (ComposeUtils.QueueSummaryRow: songs and length, play or pause, and the menu's repeat, shuffle,
 * save and clear), the clear button (ClearQueueAction) and a row a song (QueueItemContent), which
 * jumps to its song when clicked, is removed when swiped away and moves where its handle is
 * dropped. Each change goes to the player and to the queue table. The jump, and the queue and
 * LAN playback events, go through QueueUpdateHandler: while controlling another device the sheet
 * shows that device's queue, and a click selects the song there.
 */
public final class QueueFragment extends BottomSheetDialogFragment {
    /**
     * Replaced on each onStart and nulled on onStop; the ready listener compares against it to
     * ignore a future that is no longer current.
     */
    public ListenableFuture<MediaBrowser> session;
    public MediaBrowser controller;
    public final QueueRepository repository = new QueueRepository();
    /** The queue table's rows, in track order. */
    public List<Queue> queue = Collections.emptyList();
    /** The songs shown: the queue table's, or the receiver's while controlling one. */
    public final MutableLiveData<List> queueState = new MutableLiveData<>(Collections.emptyList());
    /** The row of the song playing. */
    public final IntValueState selectedIndex = new IntValueState();
    /** The song and queue buttons (QueueUpdateHandler 2), which the composed sheet has none of. */
    public QueueControlsBinding binding;
    /**
     * The view composed into; its post brings reload's results back to the main thread.
     */
    public ComposeHostView host;
    /** The composer of the sheet's last composition, which holds its nodes. */
    public ComposerHandle composer;

    /**
     * Every batch of player events reselects the current song and recomposes.
     */
    private final Player.Listener listener = new Player.Listener() {
        @Override
        public void onEvents(Player player, Player.Events events) {
            updateCurrent(player.getCurrentTimeline(), player.getCurrentMediaItemIndex());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queueState.observe(this, songs -> compose());
        FlowLiveDataConversions.asLiveData(ServiceController.stateFlow).observe(this, state -> new QueueUpdateHandler(this, 5).invoke(state));
        FlowLiveDataConversions.asLiveData(ServiceController.queueFlow).observe(this, items -> new QueueUpdateHandler(this, 4).invoke(items));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        host = new ComposeHostView(requireContext());
        return host;
    }

    @Override
    public void onStart() {
        super.onStart();
        session = MediaService.connect(requireContext());
        ListenableFuture<MediaBrowser> future = session;
        future.addListener(() -> {
            // If onStop ran, or onStart ran again, before this future resolved, session no longer
            // matches, and the stale controller is left alone.
            if (future == session) {
                controller = Futures.getUnchecked(future);
                controller.addListener(listener);
                reload();
            }
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    @Override
    public void onStop() {
        // Releasing the future also releases its controller once connected; controller is nulled
        // so that compose stops building.
        MediaBrowser.releaseFuture(session);
        session = null;
        controller = null;
        super.onStop();
    }

    /** Reads the queue table again, after the writes already asked for, and composes it. */
    public void reload() {
        // Runs the read on the queue executor, then posts back to host, so QueueUpdateHandler and
        // compose run on the main thread.
        QueueRepository.executor.execute(() -> {
            List rows = repository.dao.f();
            host.post(() -> {
                new QueueUpdateHandler(this, 3).invoke(rows);
                if (controller != null) {
                    updateCurrent(controller.getCurrentTimeline(), controller.getCurrentMediaItemIndex());
                }
            });
        });
    }

    /** Shows the receiver's queue, as last read from it. */
    public void reloadQueue() {
        queueState.setValue(ServiceController.queueFlow.getValue());
    }

    /** The songs shown. */
    public List<Child> getSongs() {
        return queueState.getValue();
    }

    /** Selects the row of the timeline's song at index (QueueUpdateHandler's last case) and composes the sheet. */
    public void updateCurrent(Timeline timeline, int index) {
        // An index outside the timeline, such as -1 or 2 in a 2-item timeline, skips the
        // selection, but the sheet is still composed.
        if (index >= 0 && index < timeline.getWindowCount()) {
            new QueueUpdateHandler(this, 6).invoke(new Child(timeline.getWindow(index, new Timeline.Window()).mediaItem.mediaId));
        }
        compose();
    }

    private static NoArgCallback action(Runnable action) {
        return () -> {
            action.run();
            return UnitValue.INSTANCE;
        };
    }

    /** Composes the sheet anew for the queue held and the player's state. */
    public void compose() {
        // Nothing is built before the controller connects or after onStop; the next reload or
        // player event composes again.
        if (controller == null) {
            return;
        }
        // A new composer on each call, so nothing from the last composition is reused; host is
        // supplied as the local view.
        composer = new ComposerHandle(LocalMap.EMPTY.plus(AndroidLocals.localView, host));
        List<Child> queue = getSongs();
        int current = selectedIndex.getIntValue();
        long seconds = 0;
        for (Child song : queue) {
            seconds += song.getDuration() != null ? song.getDuration() : 0;
        }
        // The third number counts the songs after the current one: 5 songs with current 1 give 3,
        // and a current past the end gives 0. Any repeat mode but off counts as on, and the repeat
        // action turns any mode but off to off, and off to all.
        ComposeUtils.QueueSummaryRow(queue.size(), seconds, Math.max(0, queue.size() - current - 1),
                controller.getRepeatMode() != Player.REPEAT_MODE_OFF,
                action(() -> {
                    if (controller.isPlaying()) {
                        controller.pause();
                    } else {
                        controller.play();
                    }
                }),
                action(() -> controller.setRepeatMode(controller.getRepeatMode() == Player.REPEAT_MODE_OFF ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF)),
                action(() -> controller.setShuffleModeEnabled(!controller.getShuffleModeEnabled())),
                action(this::saveAsPlaylist), action(this::clear), null, composer, 0);
        Buttons.textButton(action(this::clear), null, new ClearQueueAction(), composer);
        // Read anew on each composition, so a change of the setting shows at the next compose.
        boolean showStars = App.getPreferences().getBoolean("rating_per_item", false);
        for (int i = 0; i < queue.size(); i++) {
            Child song = queue.get(i);
            int index = i;
            // Each row's group is keyed by its index, and index is copied into a final local so
            // the click and dismiss callbacks act on this row.
            composer.startReplaceGroup(i);
            ComposeSlots.openNode(composer, BoxPolicies.boxPolicy(ComposeSlots.topStart, false), LayoutModifiers.fillWidth);
            ObjectUtils.setNodeValue("onClick", composer, action(() -> new QueueUpdateHandler(this, 0).invoke(index)));
            ObjectUtils.setNodeValue("onDismiss", composer, action(() -> remove(index)));
            long duration = song.getDuration() != null ? song.getDuration() : 0;
            // A 185-second song reads the artist, a bullet, then 3:05; with no artist only the
            // time is shown.
            String subtitle = (song.getArtist() != null ? song.getArtist() + " \u2022 " : "") + duration / 60 + ":" + String.format("%02d", duration % 60);
            // Rows before the current one get 0.5f and the rest 1.0f; a missing rating counts as
            // 0.
            new QueueItemContent(new QueueEntry(song), i == current, 8.0f, controller.isPlaying(), i < current ? 0.5f : 1.0f, subtitle,
                    song.getStarred() != null, showStars, song.getUserRating() != null ? song.getUserRating() : 0,
                    DownloadTracker.isTracked(song.getId()), ModifierSupport.then(ModifierSupport.NONE, new DragHandle(this, i)))
                    .invoke(composer, 0);
            // Closes the node opened for the row, then its replace group, innermost first.
            composer.endGroup(true);
            composer.endGroup(false);
        }
        // Runs once per composition, after every row has been emitted.
        composer.runSideEffects();
    }

    /** Removes the song at index, unless it plays now or is the only one (DispatchRunnable3 7). */
    public void remove(int index) {
        // The table rows are copied for DispatchRunnable3, which runs on this thread before
        // reload.
        new DispatchRunnable3(session, index, new ArrayList<>(queue), 7).run();
        reload();
    }

    /** Moves the song at from to position to. */
    public void move(int from, int to) {
        // The player moves first, then the table gets the same reorder: for [A, B, C, D], from 0
        // to 2 removes A and inserts it at 2, giving [B, C, A, D], the order that the player's
        // move gives.
        controller.moveMediaItem(from, to);
        ArrayList<Queue> moved = new ArrayList<>(queue);
        moved.add(to, moved.remove(from));
        repository.enqueueAll(moved, true, 0);
        reload();
    }

    /** Empties the player and the table (TaskRunnable2 21). */
    public void clear() {
        controller.clearMediaItems();
        // Queued on the same executor as reload's read, which is queued right after it.
        QueueRepository.executor.execute(new TaskRunnable2(21, repository.dao));
        reload();
    }

    private void saveAsPlaylist() {
        Bundle bundle = new Bundle();
        // putParcelableArrayList needs an ArrayList, so the shown songs are copied into one under
        // "TRACKS_OBJECT".
        bundle.putParcelableArrayList("TRACKS_OBJECT", new ArrayList<>(getSongs()));
        PlaylistChooserDialog dialog = new PlaylistChooserDialog();
        dialog.setArguments(bundle);
        dialog.show(requireActivity().getSupportFragmentManager(), null);
    }

    /** The drag handle of a row: dropped at a position, it moves the row's song there. */
    public static final class DragHandle {
        public final QueueFragment sheet;
        /**
         * The row index at composition time; each compose builds new handles with fresh indexes.
         */
        public final int index;

        public DragHandle(QueueFragment sheet, int index) {
            this.sheet = sheet;
            this.index = index;
        }

        public void dropAt(int position) {
            sheet.move(index, position);
        }
    }
}
