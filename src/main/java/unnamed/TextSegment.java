/*
 * Ties a paragraph's TextBlock to its half-open range in the full text, so end minus start is the
 * paragraph's length; for example, [5, 12) spans 7 characters.
 */
package unnamed;

/**
 * One paragraph of a multi-paragraph text: its intrinsics and its [start, end) in the full text.
 */
public final class TextSegment {
    public final TextBlock block;
    public final int start;
    public final int end;

    public TextSegment(TextBlock block, int start, int end) {
        this.block = block;
        this.start = start;
        this.end = end;
    }
}
