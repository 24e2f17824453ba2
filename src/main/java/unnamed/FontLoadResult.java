/*
 * Immutable outcome; callers check resultCode before using typeface, which a failure may leave
 * null.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * A loaded typeface, or a nonzero failure code.
 */
public final class FontLoadResult {
    public final int resultCode;
    public final Typeface typeface;

    public FontLoadResult(int resultCode, Typeface typeface) {
        this.resultCode = resultCode;
        this.typeface = typeface;
    }
}
