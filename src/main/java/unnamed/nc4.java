/*
 * Three resting values; declaration order gives Hidden ordinal 0.
 */
package unnamed;

/**
 * Where a bottom sheet rests.
 */
public enum nc4 {
    Hidden, Expanded, PartiallyExpanded
}
