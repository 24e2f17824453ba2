/*
 * Immutable event carrying one packed long; the receiver unpacks its two halves.
 */
package unnamed;

/**
 * A new packed size (width high, height low) reported for a layout.
 */
public final class SizeChange {
    public final long size;

    public SizeChange(long size) {
        this.size = size;
    }
}
