/*
 * Two orientations; Vertical has ordinal 0 and Horizontal ordinal 1.
 */
package unnamed;

/**
 * A scroll orientation.
 */
public enum p32 {
    Vertical,
    Horizontal
}
