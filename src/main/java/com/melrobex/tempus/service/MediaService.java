/*
 * Builds the playback stack once in onCreate and tears it down in onDestroy. It creates a player
 * from an ExoPlayer that uses StreamSources for its media, inside a library session that answers
 * browsers through LibrarySessionCallback and opens MainActivity when tapped. QueueTracker writes
 * the queue's progress to the database as playback moves, and a network callback stays registered
 * for the whole life of the service. Other code reaches the player through getPlayer and
 * getSession. updateMediaNotification and refreshPlayback do nothing once onDestroy has cleared
 * the session.
 */
package com.melrobex.tempus.service;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionToken;

import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.ui.activity.MainActivity;

import unnamed.BackgroundTask;
import unnamed.CacheProvider;
import unnamed.CacheSink;
import unnamed.CachingSource;
import unnamed.DataHelper;
import unnamed.DbUtils;
import unnamed.KeyMakerImpl;
import unnamed.LocalFileSource;
import unnamed.MediaComponents;
import unnamed.PlayerAudio;
import unnamed.QueueRepository;
import unnamed.RadioMetadataListener;
import unnamed.ServerSwitchState;
import unnamed.StallDetectingDataSource;
import unnamed.StreamCache;
import unnamed.TimestampQuery;
import unnamed.UpstreamSource;
import unnamed.UpnpRouteProvider;

/**
 * The app's media library service: it owns the player and the library session that controllers
 * connect to. The player reads downloaded songs from the download cache.
 */
public class MediaService extends MediaLibraryService {
    public MediaLibrarySession session;
    /**
     * This class sets both flags to true only in onDestroy, before the session is released.
     */
    public boolean released;
    public boolean destroyed;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** When (elapsed realtime) the wait for the server after a network change began; 0 when none. */
    public long reconnectStartTime;
    /** Set while a stopped player must not be prepared again on reconnecting. */
    public boolean restartDisabled;
    /** Until when (elapsed realtime) a player error is recent enough to restart after. */
    public long errorRestartDeadline;
    /** Checks the server's local address on network changes and switches the address in use. */
    private ServerSwitchState serverSwitchState;

    @Override
    public void onCreate() {
        super.onCreate();
        // The session needs a built player, so the player and its source factory are made first.
        // FLAG_IMMUTABLE stops the session activity's intent from being filled in by whoever sends
        // it.
        session = new MediaLibrarySession.Builder(this, PlayerAudio.attach(new ExoPlayer.Builder(this, PlayerAudio.renderersFactory(this))
                .setMediaSourceFactory(new StreamSources(this)).build()), new LibrarySessionCallback(this))
                .setSessionActivity(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE)).build();
        session.getPlayer().addListener(new QueueTracker(session.getPlayer()));
        getPlayer().addListener(new RadioMetadataListener(this));
        // This same object is registered as the default network callback and later unregistered in
        // onDestroy, so it must stay in this field for the life of the service.
        serverSwitchState = new ServerSwitchState(this);
        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).registerDefaultNetworkCallback(serverSwitchState);
        // The renderers found on the network are routes that playback can move to.
        UpnpRouteProvider.attach(this);
    }

    /** Connects a browser to the service's library session, as the screens that play do. */
    public static ListenableFuture<MediaBrowser> connect(Context context) {
        // Builds the browser asynchronously; the future completes once the browser has connected
        // to this service's session.
        return new MediaBrowser.Builder(context, new SessionToken(context, new ComponentName(context, MediaService.class))).buildAsync();
    }

    public MediaLibrarySession getSession() {
        return session;
    }

    /** The service's own player: the session's, unless the session holds a wrapping player. */
    public ExoPlayer getPlayer() {
        // Returns null when the session's player is not an ExoPlayer, so callers must check the
        // result before using it.
        return session.getPlayer() instanceof ExoPlayer ? (ExoPlayer) session.getPlayer() : null;
    }

    @Override
    public MediaLibrarySession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        return session;
    }

    /** Redraws the media notification for the player's current state. */
    public void updateMediaNotification(ExoPlayer player) {
        if (session != null) {
            // The second argument asks for the foreground state only while the player wants to
            // play.
            onUpdateNotification(session, player.getPlayWhenReady());
        }
    }

    /** Prepares the player again after it stopped on an error, keeping its queue and position. */
    public void refreshPlayback() {
        // Only an idle player is prepared, and in any other state the call does nothing; prepare
        // keeps the current items and position.
        if (session != null && session.getPlayer().getPlaybackState() == Player.STATE_IDLE) {
            session.getPlayer().prepare();
        }
    }

    @Override
    public void onDestroy() {
        UpnpRouteProvider.detach(this);
        released = true;
        destroyed = true;
        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(serverSwitchState);
        if (session != null) {
            // The player is released before the session. Setting session to null makes later calls
            // to the helpers above return early.
            session.getPlayer().release();
            session.release();
            session = null;
        }
        super.onDestroy();
    }

    /**
     * Keeps the saved queue's place: when a song starts its row is stamped as the last played,
     * and when playback stops the position in it is kept, so the next start resumes there.
     */
    private static final class QueueTracker implements Player.Listener {
        private final Player player;

        QueueTracker(Player player) {
            this.player = player;
        }

        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {
            if (mediaItem != null) {
                // Runs on the queue repository's executor so the database write stays off the
                // listener's thread; a null item, as when the queue empties, writes nothing.
                QueueRepository.executor.execute(new BackgroundTask(0, new QueueRepository(), mediaItem.mediaId));
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            MediaItem item = player.getCurrentMediaItem();
            if (!isPlaying && item != null) {
                // The position is read here, on the thread that calls the listener, because the
                // player must not be queried from the executor; only the copied value and id go to
                // the background write. Every stop of playing, including a pause or a stall, saves
                // the position.
                long position = player.getCurrentPosition();
                QueueRepository.executor.execute(() -> DbUtils.runBlocking(AppDatabase.getInstance(), false, true, new TimestampQuery(3, position, item.mediaId)));
            }
        }
    }

    /**
     * The player's sources: a song is read from the downloads, else from the streaming cache,
     * else from the server through a source that reopens the stream when it stalls, given the
     * song's bitrate and duration; a radio station straight from its stream.
     */
    private static final class StreamSources implements MediaSource.Factory {
        private final Context context;
        private DrmSessionManagerProvider drmSessionManagerProvider;
        private LoadErrorHandlingPolicy loadErrorHandlingPolicy;

        StreamSources(Context context) {
            this.context = context;
        }

        @Override
        public MediaSource createMediaSource(MediaItem mediaItem) {
            // Items without extras fall back to an empty bundle, so a missing bitrate or duration
            // reads as 0.
            Bundle extras = mediaItem.mediaMetadata.extras != null ? mediaItem.mediaMetadata.extras : Bundle.EMPTY;
            StreamCache cache = CacheProvider.getCache(context);
            // This is a factory, so each opened stream gets a new stall-detecting source carrying
            // this item's bitrate and duration.
            DataSource.Factory network = () -> new StallDetectingDataSource(MediaComponents.createStreamHttpBuilder().create(),
                    extras.getInt("bitrate"), extras.getInt("duration"));
            // A radio station's live stream is not kept.
            DefaultMediaSourceFactory factory = new DefaultMediaSourceFactory("radio".equals(extras.getString("type")) ? network
                    : MediaComponents.buildCacheSourceFactory(() -> new DataHelper(new CachingSource(cache, new UpstreamSource(context, network.createDataSource()),
                            new LocalFileSource(false), new CacheSink(cache), new KeyMakerImpl(19), 0).source), MediaComponents.getDownloadCache(context)));
            // A new factory is built for every item, so the provider and policy the player set
            // earlier are kept in fields and applied again each time.
            if (drmSessionManagerProvider != null) {
                factory.setDrmSessionManagerProvider(drmSessionManagerProvider);
            }
            if (loadErrorHandlingPolicy != null) {
                factory.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy);
            }
            return factory.createMediaSource(mediaItem);
        }

        @Override
        public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider) {
            this.drmSessionManagerProvider = drmSessionManagerProvider;
            return this;
        }

        @Override
        public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
            this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
            return this;
        }

        @Override
        public int[] getSupportedTypes() {
            // Only CONTENT_TYPE_OTHER is declared, that is plain progressive files and streams
            // rather than adaptive formats.
            return new int[] {C.CONTENT_TYPE_OTHER};
        }
    }
}
