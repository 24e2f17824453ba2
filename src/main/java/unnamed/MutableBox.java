/*
 * A single public mutable slot holding any object, null by default.
 */
package unnamed;

/**
 * A changeable value cell.
 */
public final class MutableBox {
    public Object value;
}
