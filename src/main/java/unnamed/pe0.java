package unnamed;

/**
 * Marks an element of a modifier chain.
 */
public interface pe0 {
}
