/*
 * Modifier element that creates or refreshes an AspectRatioLayout node, copying its direction into
 * the node's orientation and its ratio into aspectRatio. createNode builds a fresh node, and
 * updateNode rewrites an existing one in place.
 */
package unnamed;

final class AlphaNode extends NodeFactory2 {
    public final FillDirection target;
    public final float alpha;

    public AlphaNode(FillDirection target) {
        this.target = target;
        // The ratio is 1.0 for every instance, because only this constructor assigns it.
        this.alpha = 1.0f;
    }

    @Override
    public final ModifierAdapter createNode() {
        final AspectRatioLayout aspectRatioLayout = new AspectRatioLayout();
        aspectRatioLayout.orientation = this.target;
        aspectRatioLayout.aspectRatio = this.alpha;
        return aspectRatioLayout;
    }

    @Override
    public final void updateNode(final ModifierAdapter node) {
        // The cast assumes the node was built by createNode.
        final AspectRatioLayout aspectRatioLayout = (AspectRatioLayout) node;
        aspectRatioLayout.orientation = this.target;
        aspectRatioLayout.aspectRatio = this.alpha;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlphaNode)) {
            return false;
        }
        return this.target == ((AlphaNode) other).target;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alpha) + (this.target.hashCode() * 31);
    }
}
