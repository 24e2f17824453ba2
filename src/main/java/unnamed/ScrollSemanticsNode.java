/*
 * Modifier node that publishes scrolling semantics into a FocusState: a forward scroll action, an
 * axis range keyed by orientation, a backward action when reversed, a scroll-to-index action and
 * the list info from ScrollInfo. The range and the backward callback are derived state built by
 * initScrollAxisRange, which the constructor calls before applySemantics can run.
 */
package unnamed;

public final class ScrollSemanticsNode extends ModifierAdapter implements ModifierNode {
    public ScrollInfo scrollInfo;
    public NoArgFunction owner;
    public Orientation orientation;
    public final ScrollCallback scrollForward;
    public ScrollCallback scrollBackward;
    public AxisRange scrollAxisRange;
    public boolean isReversed;

    public ScrollSemanticsNode(NoArgFunction owner, ScrollInfo scrollInfo, Orientation orientation, boolean isReversed) {
        this.owner = owner;
        this.scrollInfo = scrollInfo;
        this.orientation = orientation;
        this.isReversed = isReversed;
        // The forward callback is created once and is final; only the range and the backward
        // callback get rebuilt.
        this.scrollForward = new ScrollCallback(this, 0);
        initScrollAxisRange();
    }

    @Override
    public final void applySemantics(FocusState focusState) {
        SemanticsHelper.prepare(focusState);
        ScrollCallback forward = this.scrollForward;
        focusState.set(SemanticsKeys.SCROLL_FORWARD, forward);
        // Vertical goes to VERTICAL_RANGE and any other orientation to HORIZONTAL_RANGE; a null
        // range raises through throwUninitialized.
        if (this.orientation == Orientation.Vertical) {
            AxisRange range = this.scrollAxisRange;
            if (range == null) {
                ObjectUtils.throwUninitialized("scrollAxisRange");
                throw null;
            }
            SemanticsKey verticalKey = SemanticsKeys.VERTICAL_RANGE;
            PropertyRef verticalProperty = SemanticsHelper.PROPERTIES[13];
            focusState.set(verticalKey, range);
        } else {
            AxisRange range2 = this.scrollAxisRange;
            if (range2 == null) {
                ObjectUtils.throwUninitialized("scrollAxisRange");
                throw null;
            }
            SemanticsKey horizontalKey = SemanticsKeys.HORIZONTAL_RANGE;
            PropertyRef horizontalProperty = SemanticsHelper.PROPERTIES[12];
            focusState.set(horizontalKey, range2);
        }
        ScrollCallback backward = this.scrollBackward;
        // The backward action is published only when scrollBackward is set, which
        // initScrollAxisRange does only for reversed nodes.
        if (backward != null) {
            focusState.set(SemanticsActions.SCROLL_BACKWARD, new LabeledAction(null, backward));
        }
        ScrollGetter indexGetter = new ScrollGetter(this, 2);
        focusState.set(SemanticsActions.SCROLL_TO_INDEX, new LabeledAction(null, new AdapterLambda(15, indexGetter)));
        ListInfo listInfo = this.scrollInfo.listInfo();
        SemanticsKey listInfoKey = SemanticsKeys.LIST_INFO;
        PropertyRef listInfoProperty = SemanticsHelper.PROPERTIES[24];
        listInfoKey.getClass();
        focusState.set(listInfoKey, listInfo);
    }

    @Override
    public final boolean isClearingFocus() {
        return false;
    }

    /**
     * Rebuilds both derived fields; after changing isReversed this must run again, or
     * scrollBackward keeps its old presence.
     */
    public final void initScrollAxisRange() {
        this.scrollAxisRange = new AxisRange(new ScrollGetter(this, 0), new ScrollGetter(this, 1));
        this.scrollBackward = this.isReversed ? new ScrollCallback(this, 1) : null;
    }
}
