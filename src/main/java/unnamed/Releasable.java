/*
 * A single-method contract for freeing held resources when release is called.
 */
package unnamed;

/** Holds resources until released. */
public interface Releasable {
    void release();
}
