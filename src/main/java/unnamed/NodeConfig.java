/*
 * Holds a node's semantics configuration and supports copying it and folding a child's properties
 * into it through each key's own merge rule.
 */
package unnamed;

import java.util.Map;

/**
 * The semantics of one node: its properties, whether it merges its descendants' semantics into
 * its own and whether it hides them ({@code clearing}, kept in the property bag it is).
 */
public final class NodeConfig extends PropertyBag {
    public final PropertyMap props = new PropertyMap();
    public boolean mergeDescendants;

    /**
     * The copy gets its own property map, so later puts on either side do not affect the other;
     * the values themselves are shared.
     */
    public NodeConfig copy() {
        NodeConfig copy = new NodeConfig();
        copy.mergeDescendants = mergeDescendants;
        copy.clearing = clearing;
        copy.props.putAll(props);
        return copy;
    }

    /** Merges a child's properties into this config, key by key. */
    public void mergeChild(NodeConfig child) {
        for (Map.Entry<PropertyKey, Object> entry : child.props.entrySet()) {
            PropertyKey key = entry.getKey();
            // key.merge receives this config's current value, which is null when the key is
            // absent, and the child's value.
            Object merged = key.merge(props.get(key), entry.getValue());
            // A null merge result leaves this config's entry as it was, or absent; only the
            // child's props are read, never its clearing or mergeDescendants flags.
            if (merged != null) {
                props.put(key, merged);
            }
        }
    }
}
