package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.ui.activity.MainActivity;

/**
 * Observes one lookup of an asset link: kind 0 a song, opened in its bottom sheet, kind 1 an
 * artist, opened on its page. It stops observing after the first value.
 */
public final class ArtistObserver implements Observer {
    public final ChildCallback navigator;
    public final LiveResult result;
    public final int kind;

    public ArtistObserver(ChildCallback navigator, LiveResult result, int kind) {
        this.navigator = navigator;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        result.removeObserver(this);
        if (value == null) {
            Toast.makeText((MainActivity) navigator.source, R.string.asset_link_error_unsupported, Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        if (kind == 0) {
            bundle.putParcelable("MEDIA_OBJECT", (android.os.Parcelable) value);
            navigator.openFragment(R.id.songBottomSheetDialog, bundle);
        } else {
            bundle.putParcelable("ARTIST_OBJECT", (android.os.Parcelable) value);
            navigator.openFragment(R.id.artistPageFragment, bundle);
        }
    }
}
