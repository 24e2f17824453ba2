/*
 * Holds the single API 35 StaticLayout option and applies it unconditionally to the given builder.
 */
package unnamed;

import android.text.StaticLayout;

/**
 * StaticLayout builder options from API 35.
 */
public final class LayoutApi35 {
    private LayoutApi35() {}

    /** Lays out with the font's bounds so that no glyph is clipped. */
    public static void applyBuilderOptions(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(true);
    }
}
