/*
 * Both ends are inclusive, so first 2 and last 4 span three items.
 */
package unnamed;

/**
 * An inclusive range of item indices, such as the items near the visible ones.
 */
public final class LayoutSpec {
    public final int first;
    public final int last;

    public LayoutSpec(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
