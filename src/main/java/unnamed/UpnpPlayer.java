/*
 * Adapts a UPnP renderer to Media3's SimpleBasePlayer. Player commands arrive on the application
 * looper, update volatile fields at once, and queue renderer calls in pendingTasks. UpnpPlayerTask
 * runnables posted to the private HandlerThread drain that queue and poll, which keeps network
 * calls off the application thread. getState builds the visible state on demand from these fields,
 * and publishState refreshes it by posting invalidateState back to the application looper.
 * activeToken counts loads and track switches, and reportError stops both polling and the wish to
 * play.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.tempus.upnp.UpnpException;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Plays on a UPnP renderer while its route is selected: the queue stays here, and its current
 * song is set on the renderer's AVTransport (SetAVTransportURI, then Play, Pause, Seek, Stop),
 * each command in turn on the player's own thread (UpnpPlayerTask 3). The renderer's position and
 * state are read back every second (GetPositionInfo, GetTransportInfo: UpnpPlayerTask's poll),
 * the next song follows when one ends, and the volume comes from RenderingControl's events. A
 * song that the renderer cannot find (UPnP error 716) ends in that song's error.
 */
public final class UpnpPlayer extends SimpleBasePlayer {
    public static final long TRACK_SWITCH_GRACE_MS = 3000;
    /**
     * checkStall reports an error only after more than this long playing without progress, and
     * only once more than ten such checks have passed.
     */
    public static final long UNREACHABLE_TIMEOUT_MS = 10000;
    public static final Set<String> STOPPED_STATES = new HashSet<>(Arrays.asList("STOPPED", "NO_MEDIA_PRESENT"));
    private static final long POLL_INTERVAL_MS = 1000;
    public final UpnpDevice device;
    public final UpnpClient client;
    /**
     * All renderer traffic runs on this thread's looper; the thread is started in the constructor
     * and quit safely after release's last task.
     */
    private final HandlerThread thread = new HandlerThread("UpnpPlayer");
    public final Handler handler;
    /**
     * The application looper, where SimpleBasePlayer needs invalidateState to run.
     */
    private final Handler appHandler;
    public final Runnable pollRunnable = this::poll;
    /**
     * Concurrent because player commands add to it on the application thread while flushPending
     * drains it on the handler thread.
     */
    public final Queue<Runnable> pendingTasks = new ConcurrentLinkedQueue<>();
    public volatile boolean playWhenReady;
    public volatile boolean released;
    public volatile boolean polling;
    public volatile boolean busy;
    /**
     * True while the queue is empty, meaning the renderer is only followed, not driven.
     */
    public volatile boolean observeOnly = true;
    /**
     * Cleared by every load; checkStall and handleStopped read it to tell a song that has played
     * from one that never started.
     */
    public volatile boolean hasPlayed;
    public volatile int playbackState = Player.STATE_IDLE;
    public volatile int errorCount;
    public volatile long firstFailureAt;
    public volatile long pollToken;
    /**
     * Incremented by every load and track change; preparePolling copies it into pollToken.
     */
    public volatile long activeToken;
    public volatile long pendingTrackSetAt;
    /**
     * Reset to 0 by every load and track change; checkStall requires it to equal positionMs.
     */
    public volatile long maxPositionMs;
    /**
     * In microseconds and 0 when unknown; getState shows it only for the current item and only
     * when it is positive.
     */
    public volatile long durationUs;
    public volatile long playingSinceMs;
    /**
     * The URI given to the renderer by the latest load, with pendingTrackSetAt as its
     * elapsed-realtime time; handleTrackChange never counts this URI as a change.
     */
    public volatile String pendingTrackUri;
    public volatile String rendererTrackUri;
    public volatile String subscriptionId;
    public UpnpEventListener eventListener;
    /** The renderer's volume as its events tell it (currentSettings), and the one just heard. */
    public volatile Object currentSettings = 0;
    public volatile Object pendingSettings = 0;
    /**
     * In this class the list is only ever replaced as a whole, so a reader that copies the
     * reference first sees one consistent list.
     */
    private volatile List<MediaItem> items = new ArrayList<>();
    private volatile int index;
    /**
     * positionMs is the position at the moment positionAt (elapsed realtime), and
     * currentPositionMs extrapolates from the pair.
     */
    private volatile long positionMs;
    private volatile long positionAt;
    private volatile boolean rendererPlaying;
    private volatile PlaybackException error;

    public UpnpPlayer(Looper looper, UpnpDevice device, UpnpClient client) {
        super(looper);
        this.device = device;
        this.client = client;
        appHandler = new Handler(looper);
        // The thread must be started before getLooper, which waits for its looper; the
        // subscription is then the first task the handler runs.
        thread.start();
        handler = new Handler(thread.getLooper());
        handler.post(this::subscribe);
    }

    /** Hears the renderer's RenderingControl events on the address by which it is reached. */
    private void subscribe() {
        String eventUrl = device.services.get(UpnpClient.RENDERING_CONTROL);
        // Without a RenderingControl event URL no volume events arrive, and currentSettings stays
        // 0.
        if (eventUrl == null) {
            return;
        }
        try {
            URL url = new URL(eventUrl);
            // Connecting a probe socket to the event host reveals which local address routes to
            // the renderer, and the listener binds there; the probe is closed right after.
            try (Socket probe = new Socket()) {
                probe.connect(new InetSocketAddress(url.getHost(), url.getPort()), 5000);
                eventListener = new UpnpEventListener(this, probe.getLocalAddress());
            }
            subscriptionId = client.subscribe(eventUrl, eventListener.callbackUrl());
        } catch (Exception e) {
            Log.w("UpnpPlayer", "renderer events are not heard", e);
        }
    }

    public void onRendererVolume(int volume) {
        // Runs on the listener thread, so it only stores the volume and posts task 4 to apply it
        // on the player thread.
        pendingSettings = volume;
        handler.post(new UpnpPlayerTask(this, 4));
    }

    @Override
    protected State getState() {
        // items is read once into a local, so a concurrent replacement cannot mix two lists within
        // one snapshot.
        List<MediaItem> playlist = items;
        ImmutableList.Builder<MediaItemData> data = ImmutableList.builder();
        for (int i = 0; i < playlist.size(); i++) {
            // Every item is seekable, and only the current item gets a duration: at index 2 with
            // durationUs 180000000, item 2 shows 180 s and the others show unset.
            data.add(new MediaItemData.Builder(i).setMediaItem(playlist.get(i)).setIsSeekable(true)
                    .setDurationUs(i == index && durationUs > 0 ? durationUs : androidx.media3.common.C.TIME_UNSET).build());
        }
        // An error or an empty queue always shows as idle, whatever the renderer reports.
        int state = error != null || playlist.isEmpty() ? Player.STATE_IDLE : playbackState;
        // The position is supplied as a function, so it keeps advancing between snapshots; the
        // volume cast requires currentSettings to hold an Integer.
        return new State.Builder()
                .setAvailableCommands(new Commands.Builder().addAll(COMMAND_PLAY_PAUSE, COMMAND_PREPARE, COMMAND_STOP,
                        COMMAND_SEEK_TO_DEFAULT_POSITION, COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM,
                        COMMAND_SEEK_TO_PREVIOUS, COMMAND_SEEK_TO_NEXT_MEDIA_ITEM, COMMAND_SEEK_TO_NEXT, COMMAND_SEEK_TO_MEDIA_ITEM,
                        COMMAND_GET_CURRENT_MEDIA_ITEM, COMMAND_GET_TIMELINE, COMMAND_GET_METADATA, COMMAND_SET_MEDIA_ITEM,
                        COMMAND_CHANGE_MEDIA_ITEMS, COMMAND_GET_DEVICE_VOLUME, COMMAND_RELEASE).build())
                .setPlayWhenReady(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
                .setPlaybackState(state)
                .setPlayerError(error)
                .setPlaylist(data.build())
                .setCurrentMediaItemIndex(playlist.isEmpty() ? 0 : index)
                .setContentPositionMs(this::currentPositionMs)
                .setDeviceInfo(new DeviceInfo.Builder(DeviceInfo.PLAYBACK_TYPE_REMOTE).setMaxVolume(100).build())
                .setDeviceVolume((Integer) currentSettings)
                .build();
    }

    @Override
    protected ListenableFuture<?> handleSetMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        items = new ArrayList<>(mediaItems);
        // Clamps the start to the list: INDEX_UNSET becomes 0, 7 on a 3-item list becomes 2, and
        // an empty list gives max(0, -1) = 0.
        index = Math.max(0, Math.min(startIndex == androidx.media3.common.C.INDEX_UNSET ? 0 : startIndex, items.size() - 1));
        // An empty queue switches to only following the renderer, while any non-empty queue makes
        // this player drive it.
        observeOnly = items.isEmpty();
        error = null;
        // An unset start position means the start of the song; load returns at once on an empty
        // queue.
        load(startPositionMs == androidx.media3.common.C.TIME_UNSET ? 0 : startPositionMs);
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handlePrepare() {
        error = null;
        // Clears the earlier error and reloads the current song at the extrapolated position, so
        // playback resumes where it stood.
        if (!items.isEmpty()) {
            playbackState = Player.STATE_BUFFERING;
            load(currentPositionMs());
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleSetPlayWhenReady(boolean playWhenReady) {
        // Stored first, so a load command queued earlier but not yet run reads the new value when
        // it decides whether to send Play.
        this.playWhenReady = playWhenReady;
        // The lambda captures the parameter, so the command matches this call even if the field
        // changes again before it runs.
        enqueue(() -> call(playWhenReady ? "Play" : "Pause", new KeyValue("Speed", "1")));
        // Posted after enqueue's task 3, so on the player thread it runs after the Play or Pause
        // command.
        handler.post(new UpnpPlayerTask(this, 0));
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleSeek(int mediaItemIndex, long positionMs, int seekCommand) {
        long target = positionMs == androidx.media3.common.C.TIME_UNSET ? 0 : positionMs;
        // A valid, different index loads that song at the target; anything else, including an
        // out-of-range index, seeks within the current song.
        if (mediaItemIndex != index && mediaItemIndex >= 0 && mediaItemIndex < items.size()) {
            index = mediaItemIndex;
            load(target);
        } else {
            // The position is marked at once, so the target shows before the renderer confirms it.
            markPosition(target);
            enqueue(() -> call("Seek", new KeyValue("Unit", "REL_TIME"), new KeyValue("Target", time(target))));
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleStop() {
        // Idle is set immediately, and task 2 is posted after the Stop command's task 3, so it
        // runs after Stop.
        playbackState = Player.STATE_IDLE;
        enqueue(() -> call("Stop"));
        handler.post(new UpnpPlayerTask(this, 2));
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleRelease() {
        // With released set, poll does not reschedule itself, and stopPolling drops any poll
        // already scheduled.
        released = true;
        stopPolling();
        handler.post(new UpnpPlayerTask(this, 5));
        // Posted after task 5, so the looper quits only after that last task has run.
        handler.post(thread::quitSafely);
        return Futures.immediateVoidFuture();
    }

    /** Sets the current song on the renderer at position, playing it when playback is wanted. */
    private void load(long position) {
        if (items.isEmpty()) {
            return;
        }
        MediaItem item = items.get(index);
        // The URI from the item's local configuration is preferred; without one, the media id is
        // sent as the URI.
        String uri = item.localConfiguration != null ? item.localConfiguration.uri.toString() : item.mediaId;
        // The token, pending URI, time and cleared progress describe the new song before its
        // commands are even queued.
        activeToken++;
        pendingTrackUri = uri;
        pendingTrackSetAt = SystemClock.elapsedRealtime();
        maxPositionMs = 0;
        // The song's own duration, where known, is the one the renderer's does not replace.
        durationUs = hasFixedDuration(new Entry(item)) ? item.mediaMetadata.extras.getInt("duration") * 1_000_000L : 0;
        hasPlayed = false;
        markPosition(position);
        // SetAVTransportURI, the optional Seek and Play run as one queued command, in that order,
        // on the player thread; a position of 0 sends no Seek.
        enqueue(() -> {
            call("SetAVTransportURI", new KeyValue("CurrentURI", uri), new KeyValue("CurrentURIMetaData", didl(item, uri)));
            if (position > 0) {
                call("Seek", new KeyValue("Unit", "REL_TIME"), new KeyValue("Target", time(position)));
            }
            // Reads the field when the command runs, not when it was queued.
            if (playWhenReady) {
                call("Play", new KeyValue("Speed", "1"));
            }
        });
        // Task 1 is posted after the queued command's task 3, so it runs after that command.
        handler.post(new UpnpPlayerTask(this, 1));
    }

    private void enqueue(Runnable command) {
        // Each command gets its own task 3 post, but one flush runs every command queued so far,
        // so a later task 3 can find the queue empty.
        pendingTasks.add(command);
        handler.post(new UpnpPlayerTask(this, 3));
    }

    /** Calls an AVTransport action; a song the renderer cannot find is the song's error. */
    private void call(String action, KeyValue... args) {
        // InstanceID 0 is added to every action: call("Seek", unit, target) sends InstanceID
        // together with Unit and Target.
        KeyValue[] all = new KeyValue[args.length + 1];
        all[0] = new KeyValue("InstanceID", "0");
        System.arraycopy(args, 0, all, 1, args.length);
        try {
            client.callAction(UpnpClient.controlUrl(device), UpnpClient.AV_TRANSPORT, action, MapUtils.mapOf(all));
        } catch (UpnpException e) {
            // Error 716 with a current song becomes that song's file-not-found error, which stops
            // playback through reportError; other failures are only logged, and playback goes on.
            if (e.errorCode == 716 && currentEntry() != null) {
                reportError(toTrackError(currentEntry(), e));
            } else {
                Log.w("UpnpPlayer", "renderer refused " + action, e);
            }
        } catch (Exception e) {
            Log.w("UpnpPlayer", "renderer did not take " + action, e);
        }
    }

    private static String didl(MediaItem item, String uri) {
        Bundle extras = item.mediaMetadata.extras;
        // The duration extra is in seconds: 245 becomes 245000 ms and then 0:04:05 in the res
        // element, while 0 or missing extras leaves the attribute out.
        int duration = extras != null ? extras.getInt("duration", 0) : 0;
        // Title, id and URI are escaped for XML, and the protocol info always declares audio/mpeg;
        // callAction escapes the whole string again as an argument value, so it travels as text
        // inside the SOAP body.
        return "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                + " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"><item id=\"" + UpnpClient.escape(item.mediaId) + "\" parentID=\"0\" restricted=\"1\">"
                + "<dc:title>" + UpnpClient.escape(String.valueOf(item.mediaMetadata.title)) + "</dc:title><upnp:class>object.item.audioItem.musicTrack</upnp:class>"
                + "<res protocolInfo=\"http-get:*:audio/mpeg:*\"" + (duration > 0 ? " duration=\"" + time(duration * 1000L) + "\"" : "") + ">"
                + UpnpClient.escape(uri) + "</res></item></DIDL-Lite>";
    }

    private static String time(long ms) {
        // Gives H:MM:SS with unpadded hours and the milliseconds cut off: 3725999 ms gives
        // 1:02:05.
        long seconds = ms / 1000;
        return String.format(java.util.Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private void poll() {
        // The poll task runs inline on the handler thread, and the next poll is scheduled only
        // after it finishes, so polls never overlap; released or stopped polling ends the chain.
        new UpnpPlayerTask(this, 6).run();
        if (polling && !released) {
            handler.postDelayed(pollRunnable, POLL_INTERVAL_MS);
        }
    }

    public void preparePolling() {
        // Copies the current generation, so pollToken equals activeToken until the next load or
        // track change.
        pollToken = activeToken;
    }

    public void stopPolling() {
        // Clearing the flag stops a running poll from rescheduling, and removing callbacks drops a
        // poll already scheduled.
        polling = false;
        handler.removeCallbacks(pollRunnable);
    }

    /** Runs the commands queued so far, in order. */
    public void flushPending() {
        // busy is true while commands run and is reset even if one throws; in that case the
        // commands after it stay queued for the next flush.
        busy = true;
        try {
            for (Runnable command = pendingTasks.poll(); command != null; command = pendingTasks.poll()) {
                command.run();
            }
        } finally {
            busy = false;
        }
    }

    public List<MediaItem> currentTimeline() {
        return items;
    }

    /** Shows the queue as it now stands (its only caller asks for no reload). */
    public void applyTimeline(List<MediaItem> timeline, boolean reload, boolean play) {
        publishState();
    }

    public void publishState() {
        // Posted to the application looper because invalidateState must run there, whichever
        // thread calls this.
        appHandler.post(this::invalidateState);
    }

    public Entry currentEntry() {
        List<MediaItem> playlist = items;
        // Builds a new Entry on each call, and returns null when index is past the list, as with
        // an empty queue.
        return index < playlist.size() ? new Entry(playlist.get(index)) : null;
    }

    /** A song of the queue. */
    public static final class Entry {
        public final MediaItem mediaItem;

        public Entry(MediaItem mediaItem) {
            this.mediaItem = mediaItem;
        }
    }

    /** Whether the song's own metadata gives its duration, which the renderer's does not replace. */
    public static boolean hasFixedDuration(Entry entry) {
        Bundle extras = entry != null ? entry.mediaItem.mediaMetadata.extras : null;
        // A null entry, missing extras, or a duration of 0 or less all mean there is no fixed
        // duration.
        return extras != null && extras.getInt("duration", 0) > 0;
    }

    public long currentPositionMs() {
        long position = positionMs;
        if (rendererPlaying && playbackState == Player.STATE_READY) {
            // Extrapolates only while the renderer plays and the state is ready: 40000 ms marked
            // 1500 ms ago reads as 41500.
            position += SystemClock.elapsedRealtime() - positionAt;
        }
        return position;
    }

    public void markPosition(long position) {
        // Pairs the position with the current elapsed realtime, the base from which
        // currentPositionMs counts.
        positionMs = position;
        positionAt = SystemClock.elapsedRealtime();
    }

    /** The renderer reported relative position rel between started and finished. */
    public void updatePosition(long rel, long started, long finished) {
        positionMs = rel;
        // The midpoint of the request's start and finish estimates when the renderer measured rel:
        // sent at 1000 and answered at 1200 gives 1100.
        positionAt = (started + finished) / 2;
    }

    /** Following the renderer only: its transport state is the player's. */
    public void applyTransportState(String state) {
        rendererPlaying = "PLAYING".equals(state);
        // PAUSED_PLAYBACK counts as ready but not playing, so the position holds still; any other
        // state, such as TRANSITIONING, shows as idle.
        playbackState = rendererPlaying || "PAUSED_PLAYBACK".equals(state) ? Player.STATE_READY : Player.STATE_IDLE;
        publishState();
    }

    /**
     * The renderer plays another song of the queue than the current one (it went on by itself):
     * that song becomes the current one.
     */
    public boolean handleTrackChange(String uri, long maxPosition, long durationMs, long cappedDurationMs) {
        List<MediaItem> playlist = items;
        // Nothing changes when the URI is blank, is the one this player just sent, is already the
        // current song's URI, or the index lies outside the list.
        if (uri == null || StringUtils.isBlank(uri) || uri.equals(pendingTrackUri) || index >= playlist.size()
                || uri.equals(String.valueOf(playlist.get(index).localConfiguration != null ? playlist.get(index).localConfiguration.uri : null))) {
            return false;
        }
        for (int i = 0; i < playlist.size(); i++) {
            MediaItem item = playlist.get(i);
            // The first queue item with that URI becomes current without a reload, since the
            // renderer already plays it, and a new generation starts; items without a local
            // configuration never match.
            if (item.localConfiguration != null && uri.equals(item.localConfiguration.uri.toString())) {
                index = i;
                activeToken++;
                preparePolling();
                maxPositionMs = 0;
                publishState();
                return true;
            }
        }
        // A URI outside the queue changes nothing.
        return false;
    }

    /** A renderer that stays in a playing state without moving on for long is reported. */
    public boolean checkStall(String state, long startedAt) {
        // All conditions must hold: the renderer says PLAYING, the song has played, the position
        // is not being extrapolated, more than UNREACHABLE_TIMEOUT_MS has passed since
        // playingSinceMs, and no higher position was seen. errorCount grows only when all of that
        // is true, so the eleventh such check reports the error.
        if ("PLAYING".equals(state) && hasPlayed && currentPositionMs() == positionMs
                && startedAt - playingSinceMs > UNREACHABLE_TIMEOUT_MS && maxPositionMs == positionMs && ++errorCount > 10) {
            reportError(toPlaybackError(new java.io.IOException("the renderer does not move on")));
            return true;
        }
        return false;
    }

    public void onPlaying(boolean playing) {
        rendererPlaying = playing;
    }

    /** The renderer stopped: at the end of a song the next one plays, after the last playback ends. */
    public void handleStopped(long maxPosition, long durationMs, long cappedDurationMs, long position) {
        rendererPlaying = false;
        // A stop counts as the end of the song only if the song has played, playback is wanted,
        // and the highest position came within 2 s of the capped duration: with 180000 ms, 178500
        // qualifies and 170000 does not.
        if (hasPlayed && playWhenReady && cappedDurationMs > 0 && maxPosition >= cappedDurationMs - 2000) {
            // If a next song exists it loads from 0; after the last song the player ends and
            // polling stops.
            if (index + 1 < items.size()) {
                index++;
                load(0);
            } else {
                playbackState = Player.STATE_ENDED;
                stopPolling();
            }
        } else if (!hasPlayed) {
            playbackState = playWhenReady ? Player.STATE_BUFFERING : Player.STATE_READY;
        } else {
            // Any other stop leaves the song ready at its position.
            playbackState = Player.STATE_READY;
        }
    }

    public void reportError(PlaybackException error) {
        // Stores the error, drops the wish to play and stops polling, then publishes; getState
        // shows idle with this error until a new queue or a prepare clears it.
        this.error = error;
        playWhenReady = false;
        stopPolling();
        publishState();
    }

    public PlaybackException toTrackError(Entry entry, UpnpException cause) {
        // Puts the song title before the UPnP message and uses the file-not-found error code.
        return new PlaybackException(entry.mediaItem.mediaMetadata.title + ": " + cause.getMessage(), cause,
                PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND);
    }

    public PlaybackException toPlaybackError(Exception cause) {
        // Reports any cause as a failed network connection.
        return new PlaybackException("The renderer does not answer: " + cause.getMessage(), cause,
                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED);
    }
}
