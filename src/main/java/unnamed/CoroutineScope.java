/*
 * Plain holder of a composition's composer state, slot table, group counts and scope map.
 */
package unnamed;

/**
 * A composition: its composer, slot table and the group counts and scope map of the pending
 * change set.
 */
public final class CoroutineScope {
    public final ComposerState state = new ComposerState();
    public SlotTable table;
    public int[] groupCounts;
    public ScopeMap scopeMap;
}
