/*
 * Pairs a packed-size state compared under STRUCTURAL_EQUALITY with a CachedValueHelper for the
 * value cached against that size.
 */
package unnamed;

/**
 * Node that tracks a size and a cached value for it.
 */
public final class SizeTrackingNode {
    public final ParcelableMutableState size = new ParcelableMutableState(new PackedSize(9205357640488583168L), EqualityPolicy.STRUCTURAL_EQUALITY);
    public final CachedValueHelper helper = new CachedValueHelper();
}
