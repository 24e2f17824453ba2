/*
 * Names one node property; apply stores the value in the node with this v80 instance as the key.
 */
package unnamed;

/**
 * Sets one property of a layout node: the measure policy, the locals, the key hash or the
 * modifier.
 */
public final class v80 {
    public final String property;

    public v80(String property) {
        this.property = property;
    }

    public void apply(kc3 node, Object value) {
        node.put(this, value);
    }
}
