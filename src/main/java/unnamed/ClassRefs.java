/*
 * A static factory for ClassRef instances.
 */
package unnamed;

/**
 * Makes ClassRefs.
 */
public final class ClassRefs {
    private ClassRefs() {}

    public static ClassRef of(Class type) {
        // A new object on every call, with no caching.
        return new ClassRef(type);
    }
}
