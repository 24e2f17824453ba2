/*
 * Adjusts nested scrolling for a pager, using offsets packed as two floats in one long, one in the
 * high 32 bits and one in the low 32 bits. Before a scroll from source 1, while the page sits off
 * its resting position, the high-half delta is clamped and dispatched through the pager's
 * scrollDelta. After a scroll from source 2 with a nonzero high-half delta left over, it throws a
 * CancellationException. After a fling it returns a Velocity copied from the available one.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScrollFlingBehavior implements NestedScrollHandler {
    public final DefaultPagerState scrollState;
    public final LayoutDirection layoutDirection;

    public ScrollFlingBehavior(DefaultPagerState scrollState, LayoutDirection layoutDirection) {
        this.scrollState = scrollState;
        this.layoutDirection = layoutDirection;
    }

    @Override // unnamed.NestedScrollHandler
    public final long onPreScroll(int source, long available) {
        if (source == 1) {
            PagerState pagerState = this.scrollState;
            // An offset fraction within 1.0E-6 of zero counts as resting, and then nothing is
            // taken.
            if (Math.abs(pagerState.getOffsetFraction()) > 1.0E-6d && Math.abs(Float.intBitsToFloat((int) (available >> 32))) > 0.0f) {
                PageLayoutInfo layoutInfo = pagerState.getLayoutInfo();
                float upper = pagerState.getOffsetFraction() * pagerState.getPageExtent();
                // upper is the current offset in pixels, and lower lies one page plus spacing away
                // on the other side. For fraction -0.25, extent 400, pageSize 380 and spacing 20,
                // upper is -100 and lower is 300, so the delta is clamped to [-100, 300]. For a
                // positive fraction the swap puts the smaller bound first.
                float lower = (layoutInfo.pageSize + layoutInfo.spacing) * (-Math.signum(pagerState.getOffsetFraction())) + upper;
                if (pagerState.getOffsetFraction() > 0.0f) {
                    float swap = upper;
                    upper = lower;
                    lower = swap;
                }
                float coerced = MathUtils.coerceIn(Float.intBitsToFloat((int) (available >> 32)), upper, lower);
                ScrollDelta scrollDelta = pagerState.scrollDelta;
                // In right-to-left layouts the delta is dispatched as it is; otherwise it is
                // negated on the way in and the returned amount negated back.
                float consumed = this.layoutDirection == LayoutDirection.Rtl ? scrollDelta.dispatchDelta(coerced) : -scrollDelta.dispatchDelta(-coerced);
                long high = (Float.floatToRawIntBits(consumed) & 4294967295L) << 32;
                long low = available & 4294967295L;
                // The consumed amount fills the high half, and the low half of available is copied
                // into the result unchanged.
                return high | ((Float.floatToRawIntBits(Float.intBitsToFloat((int) low)) & 4294967295L) << 0);
            }
        }
        return 0L;
    }

    @Override // unnamed.NestedScrollHandler
    public final long onPostScroll(int source, long consumed, long available) {
        if (source == 2 && Float.intBitsToFloat((int) (available >> 32)) != 0.0f) {
            throw new CancellationException("Scroll cancelled");
        }
        return 0L;
    }

    @Override // unnamed.NestedScrollHandler
    public final Object onPostFling(long consumed, long available, Continuation continuation) {
        return new Velocity(Velocity.copy(available, 0.0f, 0.0f, 1));
    }
}
