/*
 * Ltr lays content out from the left, Rtl from the right.
 */
package unnamed;

/**
 * Direction in which content is laid out.
 */
public enum LayoutDirection {
    Ltr,
    Rtl
}
