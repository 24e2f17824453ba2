/*
 * Size limits and an aspect ratio for an item, with a packed 48 by 48 default and unbounded
 * maximum growth.
 */
package unnamed;

public interface ItemSizing {
	public long getMinimumSize();

	public long getMaximumSize();

	/**
	 * 48 by 48, packed into a single long.
	 */
	default public long getDefaultSize() {
		return CoreUtils.packFloats(48.0F, 48.0F);
	}

	default public float getMaxGrowth() {
		return Float.MAX_VALUE;
	}

	public float getAspectRatio();
}
