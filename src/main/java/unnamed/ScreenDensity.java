/*
 * An immutable pair set at construction; for example, density 2 with fontScale 1.5 gives text 3
 * pixels per sp.
 */
package unnamed;

/**
 * The screen's density: pixels per dp, and the user's font scale on top of it for text.
 */
public final class ScreenDensity {
    public final float density;
    public final float fontScale;

    public ScreenDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
