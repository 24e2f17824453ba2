/*
 * Pairs a list of items with a completeness flag; the list is stored as passed in.
 */
package unnamed;

import java.util.List;

/**
 * The items of a page and whether the page is complete.
 */
public final class PageResult {
    public final List items;
    public final boolean complete;

    public PageResult(List items, boolean complete) {
        this.items = items;
        this.complete = complete;
    }
}
