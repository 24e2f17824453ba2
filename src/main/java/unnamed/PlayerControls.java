/*
 * Starting an item takes the calls in order: set the item, prepare, then play.
 */
package unnamed;

import androidx.media3.common.MediaItem;

/**
 * The playback controls used to start one item.
 */
public interface PlayerControls {
    void setMediaItem(MediaItem item);

    void prepare();

    void play();
}
