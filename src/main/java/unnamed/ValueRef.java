/*
 * Mutable box: every holder of the instance sees the latest element.
 */
package unnamed;

/**
 * A variable that a loop and the scopes it creates share.
 */
public final class ValueRef {
    public Object element;
}
