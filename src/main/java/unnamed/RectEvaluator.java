package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

/**
 * This evaluator can be used to perform type interpolation between <code>Rect</code> values.
 * <p>It returns the same values passed as parameters, must be used carefully as can change
 * previously interpolated values dynamically.</p>
 */
public final class RectEvaluator implements TypeEvaluator {

    public final Rect result;

    /**
     * @param result Pass in the Rect instance to be used as a result by
     *        the <code>evaluate</code> method of this evaluator.
     */
    public RectEvaluator(Rect result) {
        this.result = result;
    }

    /**
     * This function returns the result of linearly interpolating the start and
     * end Rect values (in place), with <code>fraction</code> representing the proportion
     * between the start and end values. The calculation is a simple parametric
     * calculation on each of the separate components in the Rect tuples.
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue The start Rect
     * @param endValue   The end Rect
     * @return A linear interpolation between the start and end values, given the
     *         <code>fraction</code> parameter.
     */
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Rect start = (Rect) startValue;
        Rect end = (Rect) endValue;

        // The int cast truncates each edge toward zero: left 0 to 10 at fraction 0.55 gives 5, not
        // 6. Fractions outside 0 to 1 extrapolate past the end values.
        int left = start.left + (int) ((end.left - start.left) * fraction);
        int top = start.top + (int) ((end.top - start.top) * fraction);
        int right = start.right + (int) ((end.right - start.right) * fraction);
        int bottom = start.bottom + (int) ((end.bottom - start.bottom) * fraction);
        // start or end may be the result Rect itself. All four edges are computed before set, so
        // reading them is not disturbed.
        result.set(left, top, right, bottom);
        return result;
    }
}
