/*
 * A single-method receiver that is handed a Typeface once its font is fetched.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * Receives a font once it was fetched.
 */
public interface TypefaceCallback {
    void onTypefaceRetrieved(Typeface typeface);
}
