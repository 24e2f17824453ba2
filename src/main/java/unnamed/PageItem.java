/*
 * A plain immutable holder; index is a boxed Integer so that null can mark an unknown index, which
 * start cannot do.
 */
package unnamed;

/**
 * One item of a page: where it starts, its content, and its index (null when unknown).
 */
public final class PageItem {
    public final int start;
    public final Object content;
    public final Integer index;

    public PageItem(int start, Object content, Integer index) {
        this.start = start;
        this.content = content;
        this.index = index;
    }
}
