/*
 * Callback interface that is handed the songs a request loaded, in one onSongs call.
 */
package unnamed;

import java.util.List;

/**
 * Receives the songs that a request loaded.
 */
public interface SongListCallback {
    void onSongs(List songs);
}
