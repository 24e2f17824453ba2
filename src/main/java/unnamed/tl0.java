package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/**
 * The state of a pager: the current page a and its offset b (a fraction of a page), the page
 * count c, and d, the scroll position with the range of pages kept near it.
 */
public final class tl0 {
    /** Saves a pager state as its current page and offset. */
    public static final Function<tl0, List<Object>> I = state -> Arrays.asList(state.a, state.b);

    public final int a;
    public final float b;
    public final le c;
    public final ScrollPosition d;

    public tl0(int a, float b, le c) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = new ScrollPosition(a);
    }

    /**
     * The scroll position; q holds the range of pages around it that keep their keys: its window
     * of 30 pages and 100 more on each side.
     */
    public static final class ScrollPosition {
        public final e32 q;

        ScrollPosition(int page) {
            // Integer division snaps to a 30-page window start: page 45 gives 30, so the kept
            // range runs from 0 to 160, with the lower bound clamped at 0.
            int windowStart = page / 30 * 30;
            this.q = new e32(new eu1(Math.max(windowStart - 100, 0), windowStart + 30 + 100));
        }
    }
}
