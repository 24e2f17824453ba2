package unnamed;

/**
 * The state of a pager: the page it starts at, how far it is scrolled past that page (a fraction
 * of a page) and where its page count comes from.
 */
public final class BoundedBuffer extends SongPagerState {
    public final int initialPage;
    public final float initialPageOffsetFraction;
    public final ValueFactory pageCount;

    public BoundedBuffer(int initialPage, float initialPageOffsetFraction, ValueFactory pageCount) {
        this.initialPage = initialPage;
        this.initialPageOffsetFraction = initialPageOffsetFraction;
        this.pageCount = pageCount;
    }
}
