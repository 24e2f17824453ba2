/*
 * Keeps one process-wide MediaSession in a static field and keeps it in step with a
 * RemoteSessionState. updateSession creates the session lazily, attaches a remote volume provider,
 * and pushes metadata and playback state; when the state is inactive or has no volume range, it
 * tears everything down through releaseSession. handleVolumeKey routes hardware volume keys to the
 * shared session's controller. The session and the provider are static, so every caller shares
 * them, and after releaseSession the next update builds a fresh pair.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

public abstract class MediaSessionHelper {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());  // Handler for the main thread
    public static MediaSession session;  // The MediaSession that will be used
    /**
     * Created together with remote playback on the session, replaced only when it is missing or
     * the maximum volume changes, and cleared by releaseSession.
     */
    public static RemoteVolumeProvider volumeProvider;

    public static void updateSession(Context context, RemoteSessionState config) {

        int volume = config.volume;
        int maxVolume = config.maxVolume;
        // The session stays only while config is active with a positive maxVolume; for example
        // maxVolume 0 releases any existing session even when active is true.
        if (config.active && maxVolume > 0) {
            MediaSession session = getOrCreateSession(context);

            // The provider is rebuilt and remote playback re-bound only when the range changes;
            // otherwise only the current volume is updated below.
            if (volumeProvider == null || volumeProvider.getMaxVolume() != maxVolume) {
                int mediaVolume = ScreenUtils.clamp(volume, 0, maxVolume);  // Clamp the volume
                volumeProvider = new RemoteVolumeProvider(session, maxVolume, mediaVolume);  // Create volume provider
                session.setPlaybackToRemote(volumeProvider);  // Set volume provider as remote
            }

            volumeProvider.setCurrentVolume(ScreenUtils.clamp(volume, 0, maxVolume));  // Set the current volume

            // Set metadata for the session
            MediaMetadata mediaMetadata = new MediaMetadata.Builder()
                    .putString(MediaMetadata.METADATA_KEY_TITLE, config.title)
                    .putString(MediaMetadata.METADATA_KEY_ARTIST, config.artist)
                    .putString(MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE, config.subtitle)
                    .putLong(MediaMetadata.METADATA_KEY_DURATION, config.durationMs)
                    .build();
            session.setMetadata(mediaMetadata);

            // Set playback state for the session
            playbackStateBuilder(config, session);

            session.setActive(true);  // Set the session to active
        } else {
            releaseSession();  // Release the session
        }
    }

    // Get or create a MediaSession
    private static MediaSession getOrCreateSession(Context context) {
        MediaSession session = MediaSessionHelper.session;
        if (session == null) {
            // The session is built on the application context, not the context passed in, and is
            // stored statically for reuse.
            session = new MediaSession(context.getApplicationContext(), "Tempus LAN");
            // Callbacks are delivered on the main thread through mainHandler.
            session.setCallback(new SessionCallback(0, session), mainHandler);

            MediaSessionHelper.session = session;
        }
        return session;
    }

    private static void playbackStateBuilder(RemoteSessionState config, MediaSession session) {
        boolean isPlaying = config.playing;

        // Base action mask that every state carries; the next and previous bits are added below
        // only when config allows them.
        long actions = 512
                | 256
                | 4
                | 2
                | 1;

        if (config.hasNext) { // isNext
            actions |= 16;
        }

        if (config.hasPrevious) { // isPrev
            actions |= 32;
        }

        PlaybackState.Builder stateBuilder = new PlaybackState.Builder()
                .setActions(actions);

        int state = isPlaying ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED;

        // Speed is forced to 0 when paused, whatever config.speed holds.
        float speed = isPlaying ? config.speed : 0.0f;
        stateBuilder.setState(state, config.positionMs, speed);

        session.setPlaybackState(stateBuilder.build());
    }

    // Release the MediaSession
    public static void releaseSession() {
        // The session is deactivated before it is released, and both fields are cleared so the
        // next update creates a new session and provider.
        if (session != null) session.setActive(false);
        if (session != null) session.release();
        session = null;
        volumeProvider = null;
    }

    // Handle volume keys
    public static boolean handleVolumeKey(KeyEvent event) {
        // Volume keys are left to the system unless the service controller reports busy.
        if (!ServiceController.getInstance().busy) return false;

        int direction;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_VOLUME_UP -> direction = 1;
            case KeyEvent.KEYCODE_VOLUME_DOWN -> direction = -1;
            default -> {
                return false;
            }
        }
        // Only the key-down event adjusts volume, so one press moves one step, while the up event
        // is still consumed below.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (session != null) {
                var controller = session.getController();
                if (controller != null) {
                    // Adjusts and shows system volume UI
                    controller.adjustVolume(direction, AudioManager.FLAG_SHOW_UI);
                }
            }
        }
        // Any volume key event is consumed once busy, even with no session or controller to
        // adjust.
        return true;
    }
}
