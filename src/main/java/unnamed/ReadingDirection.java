/*
 * Two layout directions: Ltr has ordinal 0, Rtl ordinal 1.
 */
package unnamed;

/**
 * Layout direction.
 */
public enum ReadingDirection {
    Ltr,
    Rtl
}
