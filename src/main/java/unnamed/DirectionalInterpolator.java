package unnamed;

/**
 * Adjusts the delegate's snap distance so it lands on a page boundary, taking layout direction
 * into account.
 */
public final class DirectionalInterpolator implements SnapCalculator {
        public final SnapCalculator delegate;
    public final DirectionMode layoutDirection;
    public final DefaultPagerModel sizing;

    public DirectionalInterpolator(DefaultPagerModel sizing, SnapCalculator delegate, DirectionMode layoutDirection) {
        this.sizing = sizing;
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

        @Override
        public final float calculate(float f, float f2, float f3) {
            PagerModel pager = this.sizing;
            ObservableValue flag = pager.flagState;
            float distance = this.delegate.calculate(f, f2, f3);
            boolean overshoot = false;
            // overshoot is set when the offset plus the movement goes beyond the limit in the
            // direction of travel. When it is clear, or the delegate returns 0, the result snaps
            // back to the current page.
            if (f > 0.0f) {
                if (f + f2 > f3) {
                    overshoot = true;
                }
            } else {
                if (f + f2 < -f3) {
                    overshoot = true;
                }
            }
            float abs = Math.abs(distance);
            DirectionMode rtl = DirectionMode.Rtl;
            Orientation orientation = Orientation.Horizontal;
            DirectionMode direction = this.layoutDirection;
            if (abs == 0.0f || !overshoot) {
                // A page offset below 1e-6 counts as already aligned.
                if (Math.abs(pager.pageOffset) < 1.0E-6d) {
                    return 0.0f;
                }
                int offset;
                // In right-to-left horizontal layouts the offset is measured from the other edge,
                // that is pageSpan minus pageOffset.
                if (direction == rtl && pager.layoutInfo().orientation == orientation) {
                    int negated = -pager.pageOffset;
                    offset = pager.pageSpan() + negated;
                } else {
                    offset = pager.pageOffset;
                }
                float target = offset * -1.0f;
                if (direction == rtl && pager.layoutInfo().orientation == orientation) {
                    if (!(Boolean) flag.getValue()) {
                        target += (float) pager.pageSpan();
                    }
                } else if ((Boolean) flag.getValue()) {
                    target += (float) pager.pageSpan();
                }
                // The snap-back distance is kept within plus or minus f3.
                return RangeUtils.clamp(target, -f3, f3);
            }
            int offset;
            if (direction == rtl && pager.layoutInfo().orientation == orientation) {
                int negated = -pager.pageOffset;
                offset = pager.pageSpan() + negated;
            } else {
                offset = pager.pageOffset;
            }
            // Step whole pages until the delegate's distance is covered
            float target;
            // Starting at the negated offset, whole pages are added or subtracted until the
            // delegate's distance is reached or passed. For example, with an offset of 30, a span
            // of 100 and distance of 150, the steps are -30, 70, 170, and 170 is returned.
            for (target = offset * -1.0f; distance > 0.0f && target < distance; target += (float) pager.pageSpan()) {
            }
            for (; distance < 0.0f && target > distance; target -= (float) pager.pageSpan()) {
            }
            return target;
        }
    }
