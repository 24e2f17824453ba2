package unnamed;

/**
 * Callbacks of a loading source.
 */
public interface ko0 {
}
