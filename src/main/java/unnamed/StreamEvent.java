package unnamed;

/**
 * An event of a media stream.
 */
public interface StreamEvent {
}
