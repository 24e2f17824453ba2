/*
 * Funnels two player callbacks into onDrawerOpened: isPlaying passes straight through, and any
 * transition to a non-null item reports true whatever the reason; a null item reports nothing.
 */
package unnamed;

import androidx.media3.common.MediaItem;

/**
 * Listens to a player starting and stopping: onDrawerOpened is told whether it now plays. A queue
 * put in the player with nothing playing (as restored at the start) counts as an opening too.
 */
public interface ToggleListener extends iz1 {
    void onDrawerOpened(boolean playing);

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        onDrawerOpened(isPlaying);
    }

    @Override
    default void onMediaItemTransition(MediaItem item, int reason) {
        if (item != null) {
            onDrawerOpened(true);
        }
    }
}
