/*
 * A single-method callback whose one argument is the finished seek map.
 */
package unnamed;

/**
 * Gets the seek map once an extractor has one.
 */
public interface SeekHandler {
    void onSeekMap(SeekMap seekMap);
}
