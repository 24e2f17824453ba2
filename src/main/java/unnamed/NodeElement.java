/*
 * Describes a scroll semantics node by owner, projection, orientation and reverse flag. create
 * builds a fresh ScrollSemanticsNode from these values, and update copies them onto an existing
 * node, invalidating it only when orientation or the reverse flag changes. equals and hashCode
 * both cover all four values.
 */
package unnamed;

final class NodeElement extends NodeFactory2 {
    public final Scope owner;
    public final Projection spec;
    public final Orientation state;
    public final boolean enabled;

    /**
     * Parameter names differ from the fields: scrollState goes to spec, orientation to state,
     * reverseScrolling to enabled.
     */
    public NodeElement(Scope owner, Projection scrollState, Orientation orientation, boolean reverseScrolling) {
        this.owner = owner;
        this.spec = scrollState;
        this.state = orientation;
        this.enabled = reverseScrolling;
    }

    @Override
    public final ModifierAdapter create() {
        return new ScrollSemanticsNode(owner, spec, state, enabled);
    }

    @Override
    public final void update(ModifierAdapter modifierAdapter) {
        ScrollSemanticsNode scrollSemanticsNode;
        scrollSemanticsNode = (ScrollSemanticsNode) modifierAdapter;
        Scope owner = this.owner;
        // Owner and projection are replaced by reference without any invalidation.
        if (scrollSemanticsNode.owner != owner) {
            scrollSemanticsNode.owner = owner;
        }
        Projection projection = scrollSemanticsNode.scrollInfo;
        Projection projection2 = this.spec;
        if (projection != projection2) {
            scrollSemanticsNode.scrollInfo = projection2;
        }
        Orientation orientation2 = scrollSemanticsNode.orientation;
        Orientation orientation3 = this.state;
        if (orientation2 != orientation3) {
            scrollSemanticsNode.orientation = orientation3;
            AppUtils.invalidate(scrollSemanticsNode);
        }
        boolean z = scrollSemanticsNode.isReversed;
        boolean z2 = this.enabled;
        if (z != z2) {
            scrollSemanticsNode.isReversed = z2;
            // A changed reverse flag rebuilds the scroll axis range before the node is
            // invalidated.
            scrollSemanticsNode.initScrollAxisRange();
            AppUtils.invalidate(scrollSemanticsNode);
        }
    }

    @Override
    public final boolean equals(Object other) {
        Scope owner;
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeElement)) {
            return false;
        }
        owner = ((NodeElement) other).owner;
        // owner and state compare by identity, spec through ObjectUtils.equal, and enabled by
        // value.
        return this.owner == owner && ObjectUtils.equal(this.spec, ((NodeElement) other).spec) && this.state == ((NodeElement) other).state && this.enabled == ((NodeElement) other).enabled;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.owner.hashCode();
        // Owner, spec and state are folded as ((owner * 31 + spec) * 31 + state) * 31, then
        // BookMetadataCodec.combine mixes in enabled, and Boolean.hashCode(false) adds a constant.
        return Boolean.hashCode(false) + BookMetadataCodec.combine((this.state.hashCode() + ((this.spec.hashCode() + (hashCode * 31)) * 31)) * 31, 31, this.enabled);
    }
}
