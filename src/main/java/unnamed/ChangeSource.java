package unnamed;

/**
 * A source whose changes a {@link ChangeObserver} follows.
 */
public class ChangeSource {
}
