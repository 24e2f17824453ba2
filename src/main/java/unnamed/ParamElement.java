/*
 * Creates a ParamNode and keeps its callback equal to the held DatabaseTask: create sets it on a
 * new node, and update overwrites it on a reused one.
 */
package unnamed;

final class ParamElement extends NodeFactory2 {
    public final DatabaseTask parameter;

    public ParamElement(DatabaseTask parameter) {
        this.parameter = parameter;
    }

    @Override
    public final ModifierAdapter create() {
        ParamNode node = new ParamNode();
        node.callback = this.parameter;
        return node;
    }

    @Override
    public final void update(ModifierAdapter node) {
        ((ParamNode) node).callback = this.parameter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParamElement)) {
            return false;
        } else {
            ParamElement otherElement = (ParamElement) other;
            // Equality is by identity of the parameter, so elements wrapping equal but distinct
            // tasks differ, while equal elements share one hash code.
            return this.parameter == otherElement.parameter;
        }
    }

    @Override
    public final int hashCode() {
        return this.parameter.hashCode();
    }
}
