/*
 * Storage for an open-addressing int set, created with no elements.
 */
package unnamed;

/**
 * Open-addressing int set: {@code metadata} has one byte per slot (below 0x80 when used) and
 * {@code elements} the values.
 */
public final class IntHashSet {
    public int[] elements = new int[0];
    /**
     * Every byte is 0xFF, which is at least 0x80, so every slot reads as unused.
     */
    public long[] metadata = new long[]{0xFFFFFFFFFFFFFFFFL};
}
