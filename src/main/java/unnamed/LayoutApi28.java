/*
 * Wraps the API 28 call that turns on fallback-font line spacing; it always passes true.
 */
package unnamed;

import android.text.StaticLayout;

/**
 * StaticLayout builder options from API 28.
 */
public final class LayoutApi28 {
    private LayoutApi28() {}

    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }
}
