package unnamed;

/**
 * The window insets of a view.
 */
public abstract class ix2 {
}
