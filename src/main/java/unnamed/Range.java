/*
 * Holds either a text span (start, end, item, tag) or a pair of long bounds. low and high are
 * filled in both forms, so code that reads only them works with either.
 */
package unnamed;

/**
 * An item attached to [start, end) of a text, with an optional tag; the long form holds a pair of
 * bandwidths.
 */
public final class Range {
    public final int start;
    public final int end;
    public final Object item;
    public final String tag;
    public final long low;
    public final long high;

    public Range(int start, int end, Object item) {
        this(start, end, item, "");
    }

    public Range(int start, int end, SpanItem item, String tag) {
        // The cast picks the private constructor; without it this call would resolve to itself.
        this(start, end, (Object) item, tag);
    }

    private Range(int start, int end, Object item, String tag) {
        this.start = start;
        this.end = end;
        this.item = item;
        this.tag = tag;
        this.low = start;
        this.high = end;
    }

    public Range(long low, long high) {
        this.start = 0;
        this.end = 0;
        this.item = null;
        this.tag = "";
        this.low = low;
        this.high = high;
    }
}
