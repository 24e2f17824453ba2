/*
 * Implementations hand back the object they hold from get and release it in recycle.
 */
package unnamed;

/**
 * A decoded resource held by the image cache; recycle releases it.
 */
public interface CachedResource {
    Object get();

    void recycle();
}
