package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Shows a song's details; the song comes in the arguments as TRACK_OBJECT.
 */
public final class SongDetailDialog extends DialogFragment {
}
