package com.melrobex.tempus.service;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

/**
 * The app's media library service: it owns the player and the library session that controllers
 * connect to.
 */
public class MediaService extends MediaLibraryService {
    public MediaLibrarySession session;
    public boolean released;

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
        released = true;
        if (session != null) {
            session.getPlayer().release();
            session.release();
            session = null;
        }
        super.onDestroy();
    }
}
