/*
 * A character span that carries its SpanStyle. Its updateDrawState leaves the paint unchanged, so
 * the span draws nothing by itself.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * The span set on text for one {@link SpanStyle}.
 */
public final class SpanWrapper extends CharacterStyle {
    public final SpanStyle style;

    public SpanWrapper(SpanStyle style) {
        this.style = style;
    }

    @Override
    public void updateDrawState(TextPaint paint) {}
}
