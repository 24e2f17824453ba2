/*
 * get returns Object, so callers must cast or unbox it to a float.
 */
package unnamed;

/**
 * Supplies a float value when asked, boxed.
 */
public interface FloatProvider {
    Object get();
}
