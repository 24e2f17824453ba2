package unnamed;

/**
 * Marks a value that a dispatch function hands back unchanged.
 */
public interface is4 {
}
