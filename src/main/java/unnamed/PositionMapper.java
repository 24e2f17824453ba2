/*
 * A single long-to-long method that takes a microsecond position and gives its clamped index.
 */
package unnamed;

/**
 * Maps a position in microseconds to the clamped index it falls in.
 */
public interface PositionMapper {
    long toClampedPosition(long position);
}
