/*
 * Indexed lookup; each implementation decides which indexes are valid.
 */
package unnamed;

/**
 * Gives the item at an index.
 */
public interface oc2 {
    Object b(int index);
}
