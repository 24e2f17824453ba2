/*
 * Builds one shared MultiTypeWrapper at class load, readying its delegate only when PlatformCheck
 * reports availability.
 */
package unnamed;

public final class SharedCacheHolder {
	static {
		MultiTypeWrapper linkedBlockingQueue = new MultiTypeWrapper(15, false);
		linkedBlockingQueue.delegate = PlatformCheck.isAvailable() ? linkedBlockingQueue.ensureReady() : null;
		CACHE = linkedBlockingQueue;
	}
	public static final MultiTypeWrapper CACHE;
}
