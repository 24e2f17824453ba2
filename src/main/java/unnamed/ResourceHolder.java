/*
 * Pairs a fixed CacheFactory with two volatile cache fields whose writes become visible to other
 * threads.
 */
package unnamed;

public final class ResourceHolder {

   public volatile ActionModeWrapper2 secondaryCache;

   public volatile CacheEntry primaryCache;

   public final CacheFactory factory;

   public ResourceHolder(CacheFactory factory) {
      this.factory = factory;
   }
}
