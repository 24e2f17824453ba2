package unnamed;

import android.os.Bundle;

/**
 * Receives a bundle together with a string key.
 */
public interface BundleCallback {
    void onBundleReceived(final String p0, final Bundle p1);
}
