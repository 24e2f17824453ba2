/*
 * Converts pixels to dp by dividing by density: 300 px at density 2.0 gives 150 dp.
 */
package unnamed;

/**
 * Screen density: pixels per dp.
 */
public final class vn0 {
    public final float density;

    public vn0(float density) {
        this.density = density;
    }

    /** Pixels to dp. */
    public float E(int px) {
        return px / density;
    }
}
