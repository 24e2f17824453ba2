/*
 * Only onError acts: it records the wanted state for the sheet's artist through the view model's
 * MultiTypeWrapper, true for mode 1 and false for mode 0.
 */
package unnamed;

import com.melrobex.tempus.interfaces.StarCallback;

/**
 * Told when starring (mode 1) or unstarring (mode 0) the artist of a sheet failed: the change is
 * saved locally, to be sent to the server later.
 */
public final class ArtistStarCallback implements StarCallback {
    public final ArtistViewModel viewModel;
    public final int mode;

    public ArtistStarCallback(ArtistViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public void onError() {
        // Any mode other than 0 counts as starring.
        viewModel.wrapper.saveFavorite(null, null, mode != 0, viewModel.artist.getId());
    }
}
