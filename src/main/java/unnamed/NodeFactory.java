/*
 * Keeps a DispatchFunction and stores it in the z field of an h30 node. d builds a fresh node. e
 * updates an existing node, then passes it to gc.E. Two factories are equal only when they hold
 * the same function instance, compared by identity.
 */
package unnamed;

public final class NodeFactory extends du2 {
    public final DispatchFunction function;

    public NodeFactory(DispatchFunction function) {
        this.function = function;
    }

    @Override
    public final zt2 d() {
        h30 node = new h30();
        node.z = this.function;
        return node;
    }

    @Override
    public final void e(zt2 previous) {
        h30 node = (h30) previous;
        node.z = this.function;
        gc.E(node);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NodeFactory) {
                return this.function == ((NodeFactory) obj).function;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
