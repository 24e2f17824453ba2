package unnamed;

/**
 * A range of item indexes, start to end inclusive, that a lazy list keeps laid out beyond its
 * visible items.
 */
public final class BoundsInterval {
    public final int start;
    public final int end;

    public BoundsInterval(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
