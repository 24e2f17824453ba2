/*
 * A mutable position with plain getters; scrollToPage is the only method that resets the offset.
 */
package unnamed;

/** Scroll position of a pager: the current page and the fraction it is scrolled off (-0.5..0.5). */
public class PagerScrollState {
    public int page;
    public float pageOffset;

    public PagerScrollState(int page) {
        this.page = page;
    }

    public int currentPage() {
        return page;
    }

    public float currentPageOffset() {
        return pageOffset;
    }

    /** Moves to target at once, with no offset. */
    public void scrollToPage(int target) {
        // Clearing the offset lands exactly on the target: page 2 at offset 0.3, scrolled to 5,
        // then reads page 5 and offset 0.
        this.page = target;
        this.pageOffset = 0.0F;
    }
}
