/*
 * Mutable semantics configuration; both flags start false and the properties start as a fresh xx2.
 */
package unnamed;

/**
 * A semantics configuration: l the properties, o whether it merges its descendants, n whether it
 * clears theirs.
 */
public final class v74 {
    public final xx2 l = new xx2();
    public boolean o;
    public boolean n;
}
