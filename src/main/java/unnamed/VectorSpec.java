/*
 * Base of VectorGroupSpec and VectorPathSpec; the name is fixed at construction and is not checked
 * for null.
 */
package unnamed;

/**
 * One element of a vector image description: a path or a group, known by name.
 */
public abstract class VectorSpec {
    public final String name;

    protected VectorSpec(String name) {
        this.name = name;
    }
}
