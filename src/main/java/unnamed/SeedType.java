/*
 * A plain enum in which ordinal 0 is ARTIST and ordinal 1 is TRACK.
 */
package unnamed;

/**
 * What an instant mix is seeded with: an artist or a track.
 */
public enum SeedType {
    ARTIST,
    TRACK
}
