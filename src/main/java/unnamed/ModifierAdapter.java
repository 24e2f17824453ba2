/*
 * A modifier chain node that stores what the chain asks about: the node acting for it, the next
 * node, whether it is attached, its coordinator and the precomputed kinds of itself and its
 * successors. The accessors return these fields as set, and nothing here computes or updates them.
 */
package unnamed;

/**
 * A node of a layout node's modifier chain. node is the node the chain sees (this node itself,
 * or the delegating node it works for); child is the next node; coordinator lays it out once it
 * is attached.
 */
public class ModifierAdapter extends ModifierNode implements NodeHandle {
    /**
     * Defaults to this node itself.
     */
    public ModifierAdapter node = this;
    public ModifierAdapter child;
    public boolean attached;
    public NodeCoordinates coordinator;
    /**
     * Returned as-is by getAggregateChildKindSet and not recomputed when child changes.
     */
    public int aggregateKindSet;

    @Override
    public int getAggregateChildKindSet() {
        return aggregateKindSet;
    }

    @Override
    public ModifierAdapter getChild() {
        return child;
    }

    public boolean isAttached() {
        return attached;
    }

    /** Called after the node is attached to a layout node. */
    public void onAttach() {
    }

    /** Called before the node is detached from its layout node. */
    public void onDetach() {
    }
}
