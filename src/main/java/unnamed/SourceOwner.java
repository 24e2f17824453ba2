package unnamed;

/**
 * Marks the object that owns a media source (a {@link SourceHolder} of type 5 keeps it).
 */
public interface SourceOwner {
}
