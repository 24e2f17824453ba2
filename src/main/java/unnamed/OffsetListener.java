/*
 * Declares a callback that receives a new offset as three long timestamps.
 */
package unnamed;

/**
 * Told the three timestamps of a new offset; the second is the offset itself.
 */
public interface OffsetListener {
    void updateOffset(long first, long second, long third);
}
