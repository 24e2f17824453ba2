/*
 * Handles the server's answer to a star or unstar request for a Child whose starred date was
 * already changed. Both public constructors only take the repository out of a view model and hand
 * it to the private one, so the callback behaves the same for the player controller and the song
 * sheet.
 */
package unnamed;

import com.melrobex.tempus.interfaces.StarCallback;
import com.melrobex.tempus.subsonic.models.Child;

import java.util.Date;

/**
 * Told how the server answered a request to star (mode 1) or unstar (mode 0) a track whose
 * starred date was already changed on screen.
 */
public class TrackStarCallback implements StarCallback {
    public final MultiTypeWrapper repository;
    public final Child child;
    public final int mode;

    public TrackStarCallback(PlayerControllerViewModel viewModel, Child child, int mode) {
        this(viewModel.repository, child, mode);
    }

    /** The track of a song's sheet. */
    public TrackStarCallback(SongBottomSheetViewModel viewModel, Child child, int mode) {
        this(viewModel.favoriteRepository, child, mode);
    }

    private TrackStarCallback(MultiTypeWrapper repository, Child child, int mode) {
        this.repository = repository;
        this.child = child;
        this.mode = mode;
    }

    /** The request failed: the change is saved locally, to be sent to the server later. */
    @Override
    public void onError() {
        // Saves the intended state under the track's id: true for a star (mode 1), false for an
        // unstar.
        repository.saveFavorite(child.getId(), null, mode == 1, null);
    }

    /** The server refused the change: the track's starred date goes back to its former state. */
    @Override
    public void onRefused() {
        // The former date is not kept, so a refused star (mode 1) clears the date and a refused
        // unstar sets it to the current time.
        child.setStarred(mode == 1 ? null : new Date());
    }
}
