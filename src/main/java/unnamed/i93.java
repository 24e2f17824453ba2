/*
 * Immutable holder of a pager's page intervals; u returns them as stored.
 */
package unnamed;

/**
 * The content of a pager: its pages as intervals.
 */
public final class i93 {
    public final dd1 pages;

    public i93(dd1 pages) {
        this.pages = pages;
    }

    public dd1 u() {
        return pages;
    }
}
