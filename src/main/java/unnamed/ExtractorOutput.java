/*
 * Gives a TrackSink for each track id and type, and receives the seek map.
 */
package unnamed;

/**
 * Receives what an extractor finds: one TrackSink per track id, and the seek map.
 */
public interface ExtractorOutput {
    TrackSink track(int id, int type);

    void update(SeekMap seekMap);
}
