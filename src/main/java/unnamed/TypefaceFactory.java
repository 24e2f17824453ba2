/*
 * Builds one Typeface from a context, the fetched font results and a style.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Makes a typeface from fetched font files.
 */
public interface TypefaceFactory {
    Typeface createFromFonts(Context context, FontFetchResult[] fonts, int style);
}
