/*
 * Only keeps the list view it was built with, for actions posted later to scroll.
 */
package unnamed;

/**
 * Holds a list view that posted actions scroll.
 */
public final class ListHost {
    public final ScrollingRecyclerView listView;

    public ListHost(ScrollingRecyclerView listView) {
        this.listView = listView;
    }
}
