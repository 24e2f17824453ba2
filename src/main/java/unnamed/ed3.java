/*
 * Carries the default value of a local provided down the tree; a is a shared instance whose
 * default is null.
 */
package unnamed;

/**
 * A value provided down the layout tree; where none is provided, its default.
 */
public final class ed3 {
    public static final ed3 a = new ed3(null);

    public final Object defaultValue;

    public ed3(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
