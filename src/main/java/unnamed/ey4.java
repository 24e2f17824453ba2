package unnamed;

/**
 * Marks a modifier element that contributes semantics.
 */
public interface ey4 {
}
