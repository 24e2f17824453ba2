/*
 * A single-method factory whose create call yields the TrackSource a content node shows.
 */
package unnamed;

/**
 * Creates the track that a content node shows when reversed.
 */
public interface TrackSourceFactory {
    TrackSource create();
}
