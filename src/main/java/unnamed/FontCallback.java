/*
 * Success brings the typeface; failure brings only an int reason code.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * Told when a font has loaded or failed.
 */
public interface FontCallback {
    void onTypefaceRetrieved(Typeface typeface);

    void onTypefaceRequestFailed(int reason);
}
