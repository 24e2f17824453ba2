/*
 * Two layout axes; the pager code tests for Horizontal when handling right-to-left layouts.
 */
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
