/*
 * Immutable holder of one span's style flags, fixed at construction.
 */
package unnamed;

/**
 * The style of one span; flag bit 4 marks a style that is not drawn as a span.
 */
public final class SpanStyle {
    public final int flags;

    public SpanStyle(int flags) {
        this.flags = flags;
    }
}
