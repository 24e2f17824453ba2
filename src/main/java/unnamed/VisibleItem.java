/*
 * Immutable snapshot whose far edge along the main axis lies at offset + size, e.g. 40 + 60 = 100.
 */
package unnamed;

/**
 * An item visible in a lazy list: its index, offset and size along the main axis.
 */
public final class VisibleItem {
    public final int index;
    public final int offset;
    public final int size;

    public VisibleItem(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
