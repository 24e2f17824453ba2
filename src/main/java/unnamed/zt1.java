/*
 * Looks up a value for a semantics node given its id.
 */
package unnamed;

/**
 * Reads a value for a semantics node by its id.
 */
public interface zt1 {
    Object a(int id);
}
