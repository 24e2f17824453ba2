/*
 * Wraps a Class. ClassRef does not override equals, so two instances for the same class are not
 * equal.
 */
package unnamed;

/**
 * A class as a key for view model lookups.
 */
public final class ClassRef {
    public final Class type;

    public ClassRef(Class type) {
        this.type = type;
    }

    /** The canonical name, null for local and anonymous classes. */
    public String canonicalName() {
        return type.getCanonicalName();
    }
}
