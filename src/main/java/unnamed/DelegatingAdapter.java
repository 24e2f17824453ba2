/*
 * Keeps delegate nodes in a singly linked stack headed by delegate: attachDelegate pushes a node
 * on the front and detachDelegate unlinks it by identity. Attaching a delegate mirrors this node's
 * own attached state, and removing one detaches it.
 */
package unnamed;

/**
 * A modifier node that hands part of its work to delegate nodes, linked from {@code delegate}
 * through their {@code child} fields. Delegates are attached and detached along with it.
 */
public class DelegatingAdapter extends ModifierAdapter {
    public ModifierAdapter delegate;

    /** Adds the node as a delegate, attaching it when this node is attached. */
    public final NodeHandle attachDelegate(NodeHandle handle) {
        ModifierAdapter node = (ModifierAdapter) handle;
        // Pushing at the head means the newest delegate is reached first when the chain is walked
        // from delegate.
        node.child = delegate;
        delegate = node;
        // kindSet gathers the bits of every delegate ever added; detachDelegate does not recompute
        // it.
        kindSet |= node.kindSet;
        // A node that is already attached is left alone, so onAttach runs at most once per
        // attachment; while this node is detached the new delegate stays detached too.
        if (attached && !node.attached) {
            node.attached = true;
            node.onAttach();
        }
        return handle;
    }

    /** Removes the node from the delegates, detaching it when it is attached. */
    public final void detachDelegate(NodeHandle handle) {
        ModifierAdapter previous = null;
        // previous trails node so a match can be unlinked whether it is the head or further down;
        // a handle not in the chain leaves it unchanged.
        for (ModifierAdapter node = delegate; node != null; previous = node, node = node.child) {
            if (node == handle) {
                if (previous == null) {
                    delegate = node.child;
                } else {
                    previous.child = node.child;
                }
                // Clearing child cuts the removed node off from the delegates that followed it.
                node.child = null;
                if (node.attached) {
                    // onDetach runs while attached is still true, and the flag is cleared only
                    // afterwards.
                    node.onDetach();
                    node.attached = false;
                }
                return;
            }
        }
    }
}
