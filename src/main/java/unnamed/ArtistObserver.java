/*
 * Fills in the one step AssetLinkObserver leaves open, choosing by kind the bundle key and the
 * navigation destination. Any kind other than 0 is handled as an artist.
 */
package unnamed;

import android.os.Bundle;

import com.melrobex.degoogled.tempus.R;

/**
 * Asset-link observer for kind 0 a song, opened in its bottom sheet, kind 1 an artist, opened on
 * its page.
 */
public final class ArtistObserver extends AssetLinkObserver {
    public ArtistObserver(ChildCallback navigator, LiveResult result, int kind) {
        super(navigator, result, kind);
    }

    @Override
    protected void open(Object value, Bundle bundle) {
        // The value must be Parcelable, or the cast throws ClassCastException.
        if (kind == 0) {
            bundle.putParcelable("TRACK_OBJECT", (android.os.Parcelable) value);
            navigator.openFragment(R.id.songBottomSheetDialog, bundle);
        } else {
            bundle.putParcelable("ARTIST_OBJECT", (android.os.Parcelable) value);
            navigator.openFragment(R.id.artistPageFragment, bundle);
        }
    }
}
