package unnamed;

/**
 * Marks a value that a dispatch function receives and ignores.
 */
public interface i00 {
}
