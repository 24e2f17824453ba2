/*
 * A two-step runnable. The kind 0 instance posts work to the activity's UI thread: task 7 when no
 * tracks were collected, otherwise a kind 1 copy of itself. The kind 1 run starts playback from
 * the first track and shows a toast with the track count.
 */
package unnamed;

import android.widget.Toast;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.ui.fragment.IndexFragment;

import java.util.ArrayList;

/**
 * Plays the songs collected from the index's folders; kind 0 switches to the UI thread, kind 1 is
 * the instance it creates for that switch.
 */
public final class IndexCallback implements Runnable {
    public final int kind;
    public final IndexFragment fragment;
    public final ArrayList tracks;

    public IndexCallback(IndexFragment fragment, ArrayList tracks, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.tracks = tracks;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // With no songs the index's task 7 tells so instead of playing.
            fragment.activity.runOnUiThread(tracks.isEmpty() ? new TaskRunnable2(7, fragment) : new IndexCallback(fragment, tracks, 1));
            return;
        }
        // Index 0 and position 0L start playback at the beginning of the first track.
        PlaybackQueue.startPlayback(fragment.mediaBrowser, tracks, 0, 0L);
        // Kind 1 instances are only created above and handed to runOnUiThread, so these view and
        // toast calls run on the main thread.
        fragment.activity.N(true);
        // The number of tracks fills the placeholder in the folder_play_playing string.
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.folder_play_playing, tracks.size()), Toast.LENGTH_SHORT).show();
    }
}
