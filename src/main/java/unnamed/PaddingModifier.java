/*
 * Measures a child inside padding. The start and end insets are resolved for the layout direction,
 * all four insets are checked to be non-negative, and the incoming constraints are shrunk by the
 * total horizontal and vertical padding before the child is measured. The result is grown back by
 * the padding, clamped to the original constraints, and the child is placed at the start and top
 * offset.
 */
package unnamed;

public final class PaddingModifier extends ModifierAdapter implements MeasuringNode {

    public PaddingSpec paddingValues;

    @Override
    public final PlaybackSource measure(MeasureContext measureScope, MeasureTarget measurable, long l) {
        float f = this.paddingValues.start(measureScope.getLayoutDirection());
        float f2 = this.paddingValues.top();
        float f3 = this.paddingValues.end(measureScope.getLayoutDirection());
        float f4 = this.paddingValues.bottom();
        // The non-short-circuit & evaluates every comparison, and a single negative side fails the
        // check.
        boolean bl = FloatCompare.compare(f, 0.0f) >= 0
                & FloatCompare.compare(f2, 0.0f) >= 0
                & FloatCompare.compare(f3, 0.0f) >= 0
                & FloatCompare.compare(f4, 0.0f) >= 0;
        if (!bl) {
            Checks.fail("Padding must be non-negative");
        }
        int n = measureScope.toPx(f);
        // Totals for each axis: start 4px and end 6px give n3 = 10, so the child gets 10px less
        // width.
        int n3 = measureScope.toPx(f3) + n;
        int n4 = measureScope.toPx(f2);
        int n5 = measureScope.toPx(f4) + n4;
        MeasuredItem place = measurable.constrain(ConstraintMath.offset(-n3, -n5, l));
        // Adding the padding back can exceed the maximum, so width and height are clamped into l
        // again.
        int width = ConstraintMath.constrainWidth(place.width + n3, l);
        int height = ConstraintMath.constrainHeight(place.height + n5, l);
        PlacementBlock placementBlock = new PlacementBlock(place, n, n4, 2);
        return measureScope.layout(width, height, LineDefaults.NONE, placementBlock);
    }
}
