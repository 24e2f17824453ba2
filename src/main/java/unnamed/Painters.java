/*
 * Makes a new IconPainter from the drawable id on every call, with no caching.
 */
package unnamed;

/** Painters read in a composition. */
public final class Painters {
    private Painters() {}

    public static IconPainter fromResource(int drawableId, ComposerHandle composer) {
        return new IconPainter(drawableId);
    }
}
