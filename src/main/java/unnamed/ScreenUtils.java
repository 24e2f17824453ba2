/*
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/** Number clamping and the click modifier. */
public final class ScreenUtils {
    private ScreenUtils() {}

    public static float clamp(float value, float min, float max) {
        // A value below min gives min, and any other value is capped at max; clamp(5, 0, 3) gives
        // 3 and clamp(-1, 0, 3) gives 0.
        return value < min ? min : Math.min(value, max);
    }

    /** Appends an element that runs onClick when the content is clicked. */
    public static PlaylistState thenLayer(PlaylistState modifier, ContentSupplier onClick) {
        return modifier.then(new Clickable(onClick));
    }

    /** The click element. */
    public static final class Clickable {
        public final ContentSupplier onClick;

        public Clickable(ContentSupplier onClick) {
            this.onClick = onClick;
        }
    }
}
