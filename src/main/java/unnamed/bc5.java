package unnamed;

/**
 * A type of window insets.
 */
public interface bc5 {
}
