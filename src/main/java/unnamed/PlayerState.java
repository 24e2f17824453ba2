/*
 * Holds a span style and a paragraph style fixed at construction, plus an info field that starts
 * null and may be set later.
 */
package unnamed;

/**
 * A text style: its span part, its paragraph part and its platform details (info, may be null).
 */
public final class PlayerState {
    public final Object spanStyle;
    public final BlockTasker paragraphStyle;
    public TrackInfo info;

    public PlayerState(Object spanStyle, BlockTasker paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }
}
