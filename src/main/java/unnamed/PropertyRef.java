/*
 * Pairs a property's name with its SemanticsKey; both are final and set in the constructor.
 */
package unnamed;

/**
 * A semantics property and the key it is stored under.
 */
public final class PropertyRef {
    public final String name;
    public final SemanticsKey key;

    public PropertyRef(String name, SemanticsKey key) {
        this.name = name;
        this.key = key;
    }
}
