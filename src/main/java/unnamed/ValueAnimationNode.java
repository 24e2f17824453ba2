/*
 * Factory for a PainterNode that carries a time value and edgeInsets; alpha is fixed at 1. create
 * copies both values into a new node. update copies the time every time, copies edgeInsets and
 * notifies only when they differ, and then always invalidates the node. equals and hashCode cover
 * the time, alpha and edgeInsets, so equal factories describe the same node.
 */
package unnamed;

final class ValueAnimationNode extends NodeFactory2 {
    public final long timeUs;
    public final float alpha;
    public final Role edgeInsets;

    public ValueAnimationNode(long timeUs, Role edgeInsets) {
        this.timeUs = timeUs;
        this.alpha = 1.0f;
        this.edgeInsets = edgeInsets;
    }

    @Override // unnamed.NodeFactory2
    public BaseNode create() {
        PainterNode painterNode = new PainterNode();
        painterNode.timeUs = this.timeUs;
        // PainterNode keeps edgeInsets in its field named alpha.
        painterNode.alpha = this.edgeInsets;
        painterNode.clock = 9205357640488583168L;
        return painterNode;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ValueAnimationNode)) {
            obj = null;
        }
        ValueAnimationNode valueAnimationNode = (ValueAnimationNode) obj;
        // The time values are compared with Color2.isSameColor, not with ==; any other class, or
        // null, is unequal.
        return valueAnimationNode != null && Color2.isSameColor(this.timeUs, valueAnimationNode.timeUs) && this.alpha == valueAnimationNode.alpha && ObjectUtils.areEqual(this.edgeInsets, valueAnimationNode.edgeInsets);
    }

    @Override
    public int hashCode() {
        int flags = Color2.FLAGS;
        return this.edgeInsets.hashCode() + HashUtils.combine(Long.hashCode(this.timeUs) * 961, this.alpha, 31);
    }

    @Override // unnamed.NodeFactory2
    public void update(BaseNode baseNode) {
        PainterNode painterNode = (PainterNode) baseNode;
        painterNode.timeUs = this.timeUs;
        // The change notification is sent only when the stored value actually changes, but
        // invalidation below happens on every update.
        if (!ObjectUtils.areEqual(painterNode.alpha, this.edgeInsets)) {
            painterNode.alpha = this.edgeInsets;
            AppUtils.notifyChanged(painterNode);
        }
        CoroutineUtils.invalidateNode(painterNode);
    }
}
