/*
 * Single-method factory that returns a SourceHandle for one playback.
 */
package unnamed;

/**
 * Creates a media source for one playback.
 */
public interface SourceHandleFactory {
    SourceHandle createSource();
}
