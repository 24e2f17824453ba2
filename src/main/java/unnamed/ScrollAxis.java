/*
 * Two constants; by declaration order, Vertical has ordinal 0 and Horizontal has ordinal 1.
 */
package unnamed;

/**
 * Orientation of a scrollable or pager.
 */
public enum ScrollAxis {
    Vertical,
    Horizontal
}
