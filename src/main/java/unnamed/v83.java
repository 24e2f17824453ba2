/*
 * Immutable four-sided padding; the constructor takes its arguments in the order start, top, end,
 * bottom.
 */
package unnamed;

/**
 * Padding in dp on each side.
 */
public final class v83 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public v83(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
