/*
 * Holds a Class and returns it from getJavaClass.
 */
package unnamed;

/**
 * A reference to a Java class.
 */
public final class ClassReference {
    public final Class javaClass;

    public ClassReference(Class javaClass) {
        this.javaClass = javaClass;
    }

    public Class getJavaClass() {
        return javaClass;
    }
}
