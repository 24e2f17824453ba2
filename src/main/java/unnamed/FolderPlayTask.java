package unnamed;

import android.widget.Toast;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.ui.fragment.DirectoryFragment;

import java.util.ArrayList;

// Plays the tracks collected for a folder; kind selects whether to dispatch to the UI thread or to play.
public final class FolderPlayTask implements Runnable {
    public final int kind;
    public final DirectoryFragment fragment;
    public final ArrayList tracks;

    public FolderPlayTask(DirectoryFragment fragment, ArrayList tracks, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.tracks = tracks;
    }

    @Override
    public final void run() {
        // Kind 0 runs off the UI thread and switches to it; kind 1 is the instance it creates for
        // that switch.
        int kind = this.kind;
        ArrayList tracks = this.tracks;
        DirectoryFragment fragment = this.fragment;

        switch (kind) {
            case 0: {
                // Continue on the UI thread: play when tracks were found,
                // otherwise run the fragment's empty-result action.
                if (!tracks.isEmpty()) {
                    // Uses the same list instance, so the toast count equals the number of tracks
                    // passed to play.
                    fragment.activity.runOnUiThread(new FolderPlayTask(fragment, tracks, 1));
                } else {
                    // An empty folder never starts playback; the fragment's task 21 handles that
                    // case instead.
                    fragment.activity.runOnUiThread(new SimpleTask(21, fragment));
                }
                break;
            }
            default: {
                // Playback starts at the first track, index 0, with position 0 ms.
                PlaybackQueue.startPlayback(fragment.mediaBrowser, tracks, 0, 0L);
                fragment.activity.N(true);
                Toast.makeText(fragment.requireContext(),
                        fragment.getString(R.string.folder_play_playing, tracks.size()),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
