/*
 * Decides whether two half-open ranges overlap, counting either a shared character or containment.
 */
package unnamed;

/**
 * Range tests for text spans.
 */
public final class SpanUtils {
    /** Spans apply to the text inserted at their start but not at their end. */
    public static final int DEFAULT_FLAGS = android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE;

    private SpanUtils() {}

    /**
     * Whether [lStart, lEnd) and [rStart, rEnd) share a character, or one contains the other, which
     * also counts for an empty range inside the other.
     */
    public static boolean overlaps(int lStart, int lEnd, int rStart, int rEnd) {
        // For example, [0,5) and [5,8) share nothing and neither contains the other, so they do
        // not overlap, while the empty [2,2) inside [0,5) does.
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd)
                || contains(lStart, lEnd, rStart, rEnd) || contains(rStart, rEnd, lStart, lEnd);
    }

    private static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        // Sharing an end counts only when both ranges are empty or both are not. So [0,5) contains
        // [3,5) but not the empty [5,5).
        return baseStart <= targetStart && targetEnd <= baseEnd
                && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }
}
