/*
 * A RoomHelper subclass that adds one mutable field for a value kept between calls.
 */
package unnamed;

/**
 * A helper that keeps a computed value.
 */
public final class CachedValueHelper extends RoomHelper {
    public Object value;
}
