package unnamed;

/**
 * A media source that a source factory creates for one playback.
 */
public interface SourceHandle {
}
