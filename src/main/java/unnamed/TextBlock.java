/*
 * Measures one paragraph's intrinsic widths: minWidth splits the text on runs of whitespace,
 * maxWidth splits it on newlines, and both return the widest part as measured by widest.
 */
package unnamed;

import android.text.Layout;
import android.text.TextPaint;

import java.util.List;

/**
 * Intrinsics of one paragraph: the widest line is its maximum width and the widest word its
 * minimum width.
 */
public final class TextBlock {
    public final String text;
    public final PlayerState style;
    public final List spans;
    public final List placeholders;
    public final Preferences fontResolver;
    public final FloatSource2 density;
    public final boolean hyphenation;

    public TextBlock(String text, PlayerState style, List spans, List placeholders, Preferences fontResolver,
            FloatSource2 density, boolean hyphenation) {
        this.text = text;
        this.style = style;
        this.spans = spans;
        this.placeholders = placeholders;
        this.fontResolver = fontResolver;
        this.density = density;
        this.hyphenation = hyphenation;
    }

    /** Whether a font that the text uses was loaded after it was measured; fonts here resolve at once. */
    public boolean isReady() {
        return false;
    }

    public float minWidth() {
        // For example, "to be or" splits into "to", "be" and "or", so the result is the width of
        // the widest word; empty text yields one empty part and a width of 0.
        return widest(text.split("\\s+"));
    }

    public float maxWidth() {
        // Text without a newline is a single part, so its max width is the whole text laid out on
        // one line.
        return widest(text.split("\n"));
    }

    private static float widest(String[] parts) {
        // Every call measures with a new anti-aliased TextPaint at its default settings.
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        float max = 0f;
        for (String part : parts) {
            max = Math.max(max, Layout.getDesiredWidth(part, paint));
        }
        return max;
    }
}
