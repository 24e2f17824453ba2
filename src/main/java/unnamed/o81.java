/*
 * Declares a value-providing node's lookups: its own value and key, and resolution by key up the
 * tree.
 */
package unnamed;

/**
 * A modifier node that provides a value to its descendants: A0 is the value, y0 its key.
 */
public interface o81 {
    Object A0();

    Object y0();

    /** The value provided under key by this node or an ancestor. */
    Object G0(Object key);
}
