package unnamed;

/**
 * A font family to resolve a typeface from.
 */
public interface FontKey {
}
