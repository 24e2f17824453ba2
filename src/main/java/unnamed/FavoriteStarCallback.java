/*
 * On a star error, saves a favorite for the holder's current artist through its favorite
 * repository. It passes true when mode is non-zero and false when mode is 0, and the first two
 * arguments are always null.
 */
package unnamed;

import com.melrobex.tempus.interfaces.StarCallback;

public final class FavoriteStarCallback implements StarCallback {

    public final int mode;
    public final ArtistPageViewModel holder;

    public FavoriteStarCallback(ArtistPageViewModel holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    // Helper to dispatch logic based on mode
    private void onResult(final boolean variant) {
        if (variant) {
            this.holder.favoriteRepository.saveFavorite(null, null, true, this.holder.artist.getId());
        } else {
            this.holder.favoriteRepository.saveFavorite(null, null, false, this.holder.artist.getId());
        }
    }

    @Override
    public final void onError() {
        this.onResult(this.mode != 0);
    }
}
