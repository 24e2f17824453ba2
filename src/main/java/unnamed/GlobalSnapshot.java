/*
 * The root snapshot, created with the fixed id 1 passed to AbstractSnapshot.
 */
package unnamed;

/**
 * The snapshot that every thread sees when it has not entered another one; it has id 1.
 */
public final class GlobalSnapshot extends AbstractSnapshot {
    public GlobalSnapshot() {
        super(1L);
    }
}
