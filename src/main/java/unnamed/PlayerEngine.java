/*
 * Pairs a player's application looper with its current playback state. verifyThread guards reads
 * by comparing the calling thread's looper to the stored one. The state object can be replaced as
 * a whole, while its track groups are fixed once built.
 */
package unnamed;

import android.os.Looper;

/**
 * A player's engine: its current playback state, which may only be read on its application
 * thread.
 */
public class PlayerEngine {
    public final Looper applicationLooper;
    public PlaybackInfo playbackInfo;

    public PlayerEngine(Looper applicationLooper, PlaybackInfo playbackInfo) {
        this.applicationLooper = applicationLooper;
        this.playbackInfo = playbackInfo;
    }

    /** Fails when called off the application thread. */
    public void verifyThread() {
        // Looper.myLooper() is null on a thread without a looper, so such threads fail here too.
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    /** The playback state: the track groups of the current period. */
    public static final class PlaybackInfo {
        public final TrackGroupList trackGroups;

        public PlaybackInfo(TrackGroupList trackGroups) {
            this.trackGroups = trackGroups;
        }
    }
}
