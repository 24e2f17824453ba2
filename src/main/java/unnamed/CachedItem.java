package unnamed;

public final class CachedItem {
	/**
	 * Shared marker value used as the key of an empty item.
	 */
	public static final MarkerValue EMPTY_KEY = new MarkerValue(23);
	/** The key for this item. */
	public Object key;
	/** The main axis size of this item. */
	public int size;

	@Override
	public final String toString() {
		Object key = this.key;
		int size = this.size;
		// The size field is printed as mainAxisSize.
		return "CachedItem(key=" + key + ", mainAxisSize=" + size + ")";
	}
}
