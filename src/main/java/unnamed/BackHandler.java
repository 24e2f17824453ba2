package unnamed;

/**
 * Marks a handler of back presses that a {@link SourceHolder} of type 8 binds to a view.
 */
public interface BackHandler {
}
