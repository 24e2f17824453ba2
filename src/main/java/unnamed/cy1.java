/*
 * Immutable holder of one name string, set at construction.
 */
package unnamed;

/**
 * A delegated property, known by its name.
 */
public final class cy1 {
    public final String name;

    public cy1(String name) {
        this.name = name;
    }
}
