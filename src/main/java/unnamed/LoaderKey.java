package unnamed;

/**
 * Identifies a loader in load callbacks.
 */
public interface LoaderKey {
}
