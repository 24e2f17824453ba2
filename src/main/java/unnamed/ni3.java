package unnamed;

/**
 * The player a session wraps.
 */
public interface ni3 {
}
