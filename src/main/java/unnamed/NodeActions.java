/*
 * Holds the semantics action keys as shared constants in a class that cannot be instantiated.
 */
package unnamed;

/**
 * Keys of the semantics actions a node offers.
 */
public final class NodeActions {
    private NodeActions() {}

    /** Performs a click; present only on clickable nodes. */
    public static final PropertyKey onClick = new PropertyKey("OnClick", false);
}
