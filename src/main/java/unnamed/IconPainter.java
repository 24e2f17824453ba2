/*
 * Holds only the resource id of the drawable that an icon paints.
 */
package unnamed;

/** A painter of a drawable resource. */
public final class IconPainter {
    public final int drawableId;

    public IconPainter(int drawableId) {
        this.drawableId = drawableId;
    }
}
