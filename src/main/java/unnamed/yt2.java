package unnamed;

/**
 * Marks a pointer input event handler.
 */
public interface yt2 {
}
