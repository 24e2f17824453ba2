/*
 * The list is made empty for each instance; the field is final, but the list stays mutable.
 */
package unnamed;

/**
 * Where interactions (presses, drags) are reported.
 */
public final class a83 {
    public final java.util.ArrayList interactions = new java.util.ArrayList();
}
