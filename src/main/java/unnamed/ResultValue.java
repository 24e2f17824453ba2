package unnamed;

/**
 * The destination of a navigation session.
 */
public interface ResultValue {
}
