/*
 * Abstract base with one mutable public field, a, which starts null.
 */
package unnamed;

/**
 * A modifier that reads a value provided by an ancestor under the key a.
 */
public abstract class a81 {
    public Object a;
}
