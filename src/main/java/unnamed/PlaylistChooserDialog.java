package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog to pick the playlist that the tracks in its TRACKS_OBJECT argument are added to.
 */
public final class PlaylistChooserDialog extends DialogFragment {
}
