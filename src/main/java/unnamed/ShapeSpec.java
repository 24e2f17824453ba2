/*
 * Immutable value holding whether the outline is rounded and its start and end sizes; it computes
 * nothing itself.
 */
package unnamed;

/**
 * Outline drawn around a node: rounded or square, with start and end sizes in dp.
 */
public final class ShapeSpec {
    public final boolean rounded;
    public final float start;
    public final float end;

    public ShapeSpec(boolean rounded, float start, float end) {
        this.rounded = rounded;
        this.start = start;
        this.end = end;
    }
}
