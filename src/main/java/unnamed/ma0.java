/*
 * Forwards only the default value to ll4 and adds no behaviour.
 */
package unnamed;

/**
 * A composition local whose value is fixed when provided (a static composition local).
 */
public class ma0 extends ll4 {
    public ma0(Object defaultValue) {
        super(defaultValue);
    }
}
