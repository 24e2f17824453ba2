/*
 * Adds no members; it only extends be1 as a separate type.
 */
package unnamed;

public interface MarkerInterface2 extends be1 {
}
