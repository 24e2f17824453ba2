/*
 * Starts playback through the fragment's media browser whenever the observed value is a non-empty
 * list. kind is stored, but both kinds are handled the same way here.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.melrobex.tempus.ui.fragment.ArtistPageFragment;

import java.util.List;

/**
 * Plays the songs an artist's page asked for: its shuffled tracks (kind 0) or its instant mix
 * (kind 1). An empty list plays nothing.
 */
public final class ArtistPageObserver implements Observer<Object> {
    public final ArtistPageFragment fragment;
    public final int kind;

    public ArtistPageObserver(ArtistPageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object songs) {
        // The cast runs only after the null check, so null is ignored; a value that is not a List
        // would throw.
        if (songs != null && !((List) songs).isEmpty()) {
            PlaybackQueue.startPlayback(fragment.mediaBrowser, (List) songs, 0, 0);
        }
    }
}
