/*
 * Interface for text processing: attachSpan is called once per styled range, and its boolean
 * result decides whether processing continues.
 */
package unnamed;

/**
 * Attaches styled spans to text; getSpannable gives the spannable built so far, or null.
 */
public interface SpanAttacher {
    /** Returns whether processing should go on. */
    boolean attachSpan(CharSequence text, int start, int end, SpanStyle style);

    Object getSpannable();
}
