/*
 * Holds the semantics property keys that describe a node, as shared constants in a class that
 * cannot be instantiated; each key pairs a name with a boolean flag.
 */
package unnamed;

/**
 * Keys of the semantics properties that describe a node.
 */
public final class NodeProperties {
    private NodeProperties() {}

    /** The node's role, a {@link NodeRole}. */
    public static final PropertyKey role = new PropertyKey("Role", false);
    /** The node's content descriptions, a list of strings. */
    public static final PropertyKey contentDescription = new PropertyKey("ContentDescription", true);
}
