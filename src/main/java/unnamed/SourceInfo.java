package unnamed;

/**
 * Marks the description of a media source (a {@link SourceHolder} of type 5 keeps it).
 */
public interface SourceInfo {
}
