/*
 * One static lookup that reads a layout node's collapsed config and filters it.
 */
package unnamed;

/**
 * Finds the semantics of a layout node.
 */
public final class SemanticsLookup {
    private SemanticsLookup() {}

    /**
     * The node's collapsed semantics config, or null when it has none; with mergingOnly, also null
     * unless it merges its descendants.
     */
    public static NodeConfig find(LayoutTreeNode node, boolean mergingOnly) {
        NodeConfig config = node.collapsedConfig();
        // Example: a config whose mergeDescendants is false is returned when mergingOnly is false,
        // but gives null when mergingOnly is true.
        return config == null || (mergingOnly && !config.mergeDescendants) ? null : config;
    }
}
