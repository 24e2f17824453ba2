/*
 * Wraps one Spannable and sets SpanWrapper spans on it over [start, end) with the given Spannable
 * flags.
 */
package unnamed;

import android.text.Spannable;

/**
 * The spannable that spans are added to.
 */
public final class SpanHolder {
    public final Spannable spannable;

    public SpanHolder(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(SpanWrapper span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }
}
