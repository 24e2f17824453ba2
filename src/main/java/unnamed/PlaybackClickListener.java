/*
 * Starts album playback on a click. It copies the song list, shuffles the copy when kind is 1, and
 * hands it to PlaybackQueue to play from index 0 at position 0.
 */
package unnamed;

import android.view.View;

import com.melrobex.tempus.ui.fragment.AlbumPageFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Play (kind 0) and shuffle (kind 1) buttons of an album's page: play the album's songs from the
 * first, in order or shuffled.
 */
public final class PlaybackClickListener implements View.OnClickListener {
    public final AlbumPageFragment fragment;
    public final List songs;
    public final int kind;

    public PlaybackClickListener(AlbumPageFragment fragment, List songs, int kind) {
        this.fragment = fragment;
        this.songs = songs;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Shuffling this copy leaves the list held by the fragment in its original order.
        List queue = new ArrayList(songs);
        if (kind == 1) {
            Collections.shuffle(queue);
        }
        // Any kind other than 1 plays the songs in list order.
        PlaybackQueue.startPlayback(fragment.mediaBrowser, queue, 0, 0L);
    }
}
