/*
 * Names the axes along which a fill modifier stretches content.
 */
package unnamed;

/**
 * Which axes a layout fills: vertically, horizontally or both.
 */
public enum FillDirection {
    Vertical,
    Horizontal,
    Both
}
