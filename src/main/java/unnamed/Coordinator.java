/*
 * Two raw maps link each owner to a Key and each Key to its Node. applyFor creates a fresh key and
 * node and puts both. removeNode and cancelFor remove both entries, so the two maps stay in step.
 */
package unnamed;

import java.util.HashMap;

/**
 * Keeps one node per owner: owners map to keys and keys to nodes.
 */
public final class Coordinator {
    public final HashMap keysByOwner = new HashMap();
    public final HashMap nodesByKey = new HashMap();

    /** Drops the node; with cancel set its matcher is cleared first. */
    public void removeNode(Node node, boolean cancel) {
        if (cancel) {
            node.matcher = null;
        }
        // The owner entry is found through key.owner, so the node's key must still name its owner.
        nodesByKey.remove(node.key);
        keysByOwner.remove(node.key.owner);
    }

    /** Registers a new node for the owner, replacing any earlier one. */
    public ApplyResult applyFor(Object owner) {
        Key key = new Key(owner);
        Node node = new Node(key);
        keysByOwner.put(owner, key);
        nodesByKey.put(key, node);
        return new ApplyResult(node);
    }

    /** Removes the owner's node, cancelling its matcher. */
    public static void cancelFor(Coordinator coordinator, Object owner) {
        Key key = (Key) coordinator.keysByOwner.get(owner);
        // An owner with no key, or a key with no node, leaves both maps unchanged.
        Node node = key != null ? (Node) coordinator.nodesByKey.get(key) : null;
        if (node != null) {
            coordinator.removeNode(node, true);
        }
    }
}
