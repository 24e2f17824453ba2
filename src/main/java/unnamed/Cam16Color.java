/*
 * An immutable float record of a CAM16 color and its CAM16-UCS coordinates, set once in the
 * constructor.
 */
package unnamed;

/** A CAM16 color: hue, chroma, lightness J, CAM16-UCS J* and the a*, b* coordinates. */
public final class Cam16Color {
    public final float hue;
    public final float chroma;
    public final float j;
    public final float jstar;
    public final float astar;
    public final float bstar;

    public Cam16Color(float hue, float chroma, float j, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }
}
