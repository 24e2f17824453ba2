package unnamed;

/**
 * A view or node that receives touch input.
 */
public interface TouchTarget {
}
