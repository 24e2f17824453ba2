/*
 * A seek asks findSeekPosition for a SeekResult at timeUs in the given input; resetBuffer follows
 * once the seek is done.
 */
package unnamed;

/** Finds where to seek in an input for a time, and resets its buffer after seeking. */
public interface PositionSeeker {
    SeekResult findSeekPosition(SeekableInput input, long timeUs);

    void resetBuffer();
}
