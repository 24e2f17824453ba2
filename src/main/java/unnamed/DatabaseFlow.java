package unnamed;

/**
 * A source of database pages.
 */
public interface DatabaseFlow {
}
