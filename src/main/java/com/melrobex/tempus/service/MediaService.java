package com.melrobex.tempus.service;

import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionToken;

import com.google.common.util.concurrent.ListenableFuture;

import unnamed.MediaComponents;
import unnamed.RadioMetadataListener;
import unnamed.ServerSwitchState;
import unnamed.UpnpRouteProvider;
import unnamed.triplet;

/**
 * The app's media library service: it owns the player and the library session that controllers
 * connect to. The player reads downloaded songs from the download cache.
 */
public class MediaService extends MediaLibraryService {
    public MediaLibrarySession session;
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
        session = new MediaLibrarySession.Builder(this, triplet.attach(new ExoPlayer.Builder(this, triplet.renderersFactory(this))
                .setMediaSourceFactory(new DefaultMediaSourceFactory(MediaComponents.createMediaSourceFactory(this))).build()),
                new MediaLibrarySession.Callback() { }).build();
        getPlayer().addListener(new RadioMetadataListener(this));
        serverSwitchState = new ServerSwitchState(this);
        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).registerDefaultNetworkCallback(serverSwitchState);
        // The renderers found on the network are routes that playback can move to.
        UpnpRouteProvider.attach(this);
    }

    /** Connects a browser to the service's library session, as the screens that play do. */
    public static ListenableFuture<MediaBrowser> connect(Context context) {
        return new MediaBrowser.Builder(context, new SessionToken(context, new ComponentName(context, MediaService.class))).buildAsync();
    }

    public MediaLibrarySession getSession() {
        return session;
    }

    /** The service's own player: the session's, unless the session holds a wrapping player. */
    public ExoPlayer getPlayer() {
        return session.getPlayer() instanceof ExoPlayer ? (ExoPlayer) session.getPlayer() : null;
    }

    @Override
    public MediaLibrarySession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        return session;
    }

    /** Redraws the media notification for the player's current state. */
    public void updateMediaNotification(ExoPlayer player) {
        if (session != null) {
            onUpdateNotification(session, player.getPlayWhenReady());
        }
    }

    /** Prepares the player again after it stopped on an error, keeping its queue and position. */
    public void refreshPlayback() {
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
            session.getPlayer().release();
            session.release();
            session = null;
        }
        super.onDestroy();
    }
}
