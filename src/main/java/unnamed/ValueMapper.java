/*
 * Single-method transformation over untyped values.
 */
package unnamed;

/** Maps a value. */
public interface ValueMapper {
    Object apply(Object value);
}
