/*
 * Holds current and limit counters, a structurally compared config state and the base value that
 * baseOffset returns.
 */
package unnamed;

/**
 * Offset that applies once current exceeds limit: then it is baseOffset() plus current.
 */
public final class OffsetLayout {
    public final IntValueHolder current = new IntValueHolder();
    public final IntValueHolder limit = new IntValueHolder();
    public final ParcelableMutableState config = new ParcelableMutableState(new OffsetConfig(), EqualityPolicy.STRUCTURAL_EQUALITY);
    public int base;

    public int baseOffset() {
        return base;
    }
}
