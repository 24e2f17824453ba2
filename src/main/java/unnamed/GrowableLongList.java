/*
 * Keeps longs in content, with size counting the used slots. It starts empty with room for 16.
 */
package unnamed;

/**
 * A list of longs backed by an array that grows as needed: content holds the elements, of which
 * the first size are in use.
 */
public final class GrowableLongList {
    public long[] content;
    public int size;

    public GrowableLongList() {
        this(16);
    }

    public GrowableLongList(int capacity) {
        this.content = new long[capacity];
    }
}
