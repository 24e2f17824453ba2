/*
 * Pair of entry counts; nothing checks available against total.
 */
package unnamed;

/**
 * How many entries there are in all and how many of them are available.
 */
public final class ItemCount {
    public final int total;
    public final int available;

    public ItemCount(int total, int available) {
        this.total = total;
        this.available = available;
    }
}
