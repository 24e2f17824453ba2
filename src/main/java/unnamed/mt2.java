/*
 * Linear interpolation helpers: d moves from width toward target, for example width 100, target
 * 200 and fraction 0.25 give 125.
 */
package unnamed;

/**
 * Scale animation helpers: d the scaled and e the reference size at a fraction, a the centre pivot.
 */
public final class mt2 {
    public static final Object a = new Object();

    private mt2() {}

    public static float d(b04 scope, float fraction) {
        return scope.getWidth() + (scope.getTarget() - scope.getWidth()) * fraction;
    }

    public static float e(b04 scope, float fraction) {
        return scope.getWidth();
    }
}
