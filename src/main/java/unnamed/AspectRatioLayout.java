/*
 * Measures a single child by turning each bounded axis into an exact size taken from that axis's
 * maximum times aspectRatio, then reports the child's measured size as its own. An axis that is
 * unbounded, or that orientation excludes, passes the incoming minimum and maximum through
 * unchanged. The child is placed through a FocusRequestCallback built from the measured placeable.
 */
package unnamed;

public final class AspectRatioLayout extends ModifierAdapter implements MeasuringNode {
    public float aspectRatio;
    public FillDirection orientation;

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
        int minWidth;
        int maxWidth;
        // Vertical orientation skips this branch for width, and Horizontal skips the matching
        // branch for height below.
        if (ConstraintsUtil.hasBoundedWidth(constraints) && this.orientation != FillDirection.Vertical) {
            // For example, a max width of 400 and aspectRatio 0.5 give 200. With aspectRatio 1.2
            // the result 480 is capped at 400, and a result below the minimum width is raised to
            // that minimum.
            int preferred = Math.round(ConstraintsUtil.maxWidth(constraints) * this.aspectRatio);
            int minW = ConstraintsUtil.minWidth(constraints);
            minWidth = ConstraintsUtil.maxWidth(constraints);
            if (preferred < minW) {
                preferred = minW;
            }

            if (preferred <= minWidth) {
                minWidth = preferred;
            }

            maxWidth = minWidth;
        } else {
            minWidth = ConstraintsUtil.minWidth(constraints);
            maxWidth = ConstraintsUtil.maxWidth(constraints);
        }

        int minHeight;
        int maxHeight;
        if (ConstraintsUtil.hasBoundedHeight(constraints) && this.orientation != FillDirection.Horizontal) {
            int preferred = Math.round(ConstraintsUtil.maxHeight(constraints) * this.aspectRatio);
            int minH = ConstraintsUtil.minHeight(constraints);
            minHeight = ConstraintsUtil.maxHeight(constraints);
            if (preferred < minH) {
                preferred = minH;
            }

            if (preferred <= minHeight) {
                minHeight = preferred;
            }

            maxHeight = minHeight;
        } else {
            minHeight = ConstraintsUtil.minHeight(constraints);
            maxHeight = ConstraintsUtil.maxHeight(constraints);
        }

        PlacedItem placeable = measurable.measureWith(ConstraintsFactory.of(minWidth, maxWidth, minHeight, maxHeight));
        int width = placeable.width;
        int height = placeable.height;
        FocusRequestCallback placement = new FocusRequestCallback(placeable, 1);
        return scope.layout(width, height, EmptyValues.MAP, placement);
    }
}
