package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/**
 * Receives a bundle together with a string key, such as a fragment result.
 */
public interface BundleCallback extends FragmentResultListener {
    void onBundleReceived(final String p0, final Bundle p1);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        onBundleReceived(requestKey, result);
    }
}
