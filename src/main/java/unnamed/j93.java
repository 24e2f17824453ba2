/*
 * Immutable bundle of a pager's state, its full content and the intervals near the current page,
 * stored as given.
 */
package unnamed;

/**
 * Provides a pager's pages: its state, its content, and the content's intervals near the current
 * page.
 */
public final class j93 {
    public final tl0 state;
    public final i93 content;
    public final dd1 nearPages;

    public j93(tl0 state, i93 content, dd1 nearPages) {
        this.state = state;
        this.content = content;
        this.nearPages = nearPages;
    }
}
