/*
 * Reads the weak reference inside an OwnerRef, so callers must handle a null result.
 */
package unnamed;

/**
 * Resolves owner references.
 */
public final class OwnerLookup {
    private OwnerLookup() {}

    /** The owner, or null once it was collected. */
    public static Object resolve(OwnerRef ref) {
        return ref.owner.get();
    }
}
