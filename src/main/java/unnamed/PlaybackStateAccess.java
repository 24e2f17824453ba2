/*
 * Gives static one-line readers for a platform PlaybackState and its CustomAction entries, each
 * returning the platform getter's value unchanged.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

/**
 * Reads the fields of a platform playback state and its custom actions.
 */
public final class PlaybackStateAccess {
    /**
     * The private constructor means the class is never instantiated; every member is static.
     */
    private PlaybackStateAccess() {}

    public static int getState(PlaybackState state) {
        return state.getState();
    }

    public static long getPosition(PlaybackState state) {
        // The position is as of getLastPositionUpdateTime: at speed 1.0, 10000 ms read 2000 ms
        // after that time means about 12000 ms now.
        return state.getPosition();
    }

    public static long getBufferedPosition(PlaybackState state) {
        return state.getBufferedPosition();
    }

    public static float getPlaybackSpeed(PlaybackState state) {
        return state.getPlaybackSpeed();
    }

    public static long getActions(PlaybackState state) {
        // The supported actions come packed into one bit mask of action flags.
        return state.getActions();
    }

    public static CharSequence getErrorMessage(PlaybackState state) {
        // Null when the state carries no error message.
        return state.getErrorMessage();
    }

    public static long getLastPositionUpdateTime(PlaybackState state) {
        // This time is on the SystemClock.elapsedRealtime clock, not wall-clock time.
        return state.getLastPositionUpdateTime();
    }

    public static long getActiveQueueItemId(PlaybackState state) {
        return state.getActiveQueueItemId();
    }

    public static List getCustomActions(PlaybackState state) {
        // Each entry is a PlaybackState.CustomAction, which the four readers that follow take
        // apart.
        return state.getCustomActions();
    }

    public static String getAction(PlaybackState.CustomAction action) {
        return action.getAction();
    }

    public static CharSequence getName(PlaybackState.CustomAction action) {
        return action.getName();
    }

    public static int getIcon(PlaybackState.CustomAction action) {
        // The icon is a drawable resource id.
        return action.getIcon();
    }

    public static Bundle getExtras(PlaybackState.CustomAction action) {
        return action.getExtras();
    }
}
