/*
 * Base class of modifier chain nodes, holding a parent link and a bit set of the node's kinds.
 * Subclasses supply the aggregate kinds and the next node. providesSemantics tests one bit of
 * kindSet, and mergesDescendants defaults to false.
 */
package unnamed;

/**
 * Base of every node in a modifier chain: its parent, the kinds of work it does (a bit set:
 * 8 is semantics) and, through the subclass, the kinds found in it and the nodes below it.
 */
public abstract class ModifierNode {
    public ModifierNode parent;
    public int kindSet;

    /** The kinds of this node and of every node after it in the chain. */
    public abstract int getAggregateChildKindSet();

    /** The next node in the chain, or null at its end. */
    public abstract ModifierNode getChild();

    /** Whether this node contributes semantics. */
    public boolean providesSemantics() {
        // Tests only the bit with value 8: kindSet 9 gives true, kindSet 7 gives false.
        return (kindSet & 8) != 0;
    }

    /** Whether this node's semantics merge those of its descendants. */
    public boolean mergesDescendants() {
        // This base never merges; subclasses override it to merge.
        return false;
    }
}
