package unnamed;

/**
 * Marks the object a media source hands its work to (a {@link SourceHolder} of type 5 keeps it).
 */
public interface SourceDelegate {
}
