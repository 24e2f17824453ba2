package unnamed;

/**
 * Owns saved state entries.
 */
public interface StateOwner {
}
