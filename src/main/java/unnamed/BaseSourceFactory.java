package unnamed;

/**
 * Creates the underlying media source that a wrapping factory puts its own handle around.
 */
public interface BaseSourceFactory {
    SourceHandle newSource();
}
