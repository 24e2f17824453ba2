package unnamed;

import android.os.Bundle;

/**
 * Options sent with a browse request.
 */
public final class BrowseOptions {
    public final Bundle extras;

    public BrowseOptions(Bundle extras) {
        this.extras = extras;
    }
}
