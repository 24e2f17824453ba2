/*
 * Subclasses supply open, and each observer serves a single lookup. navigator is used both to show
 * the error toast and, in subclasses, to open the destination.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.ui.activity.MainActivity;

/**
 * Observes one lookup of an asset link and opens what it finds; a missing value shows an
 * "unsupported" toast. It stops observing after the first value. Subclasses say how a found
 * value is opened.
 */
public abstract class AssetLinkObserver implements Observer {
    public final ChildCallback navigator;
    public final LiveResult result;
    public final int kind;

    protected AssetLinkObserver(ChildCallback navigator, LiveResult result, int kind) {
        this.navigator = navigator;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // The observer is removed before handling. Only the first value is acted on, the null case
        // included, and later emissions of result are ignored.
        result.removeObserver(this);
        if (value == null) {
            // navigator.source must be the MainActivity, because it is cast to one for the toast's
            // context.
            Toast.makeText((MainActivity) navigator.source, R.string.asset_link_error_unsupported, Toast.LENGTH_SHORT).show();
            return;
        }
        // Each open gets a fresh Bundle, so no keys carry over from another lookup.
        open(value, new Bundle());
    }

    /** Puts the found value into the bundle and opens its page. */
    protected abstract void open(Object value, Bundle bundle);
}
