package unnamed;

/**
 * A route that several hosts can share.
 */
public interface he1 {
}
