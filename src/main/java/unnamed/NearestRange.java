/*
 * Holds the index of the first visible item; each update call replaces it.
 */
package unnamed;

/** The range of items near the first visible one. */
public final class NearestRange {
    public int first;

    public void update(int first) {
        this.first = first;
    }
}
