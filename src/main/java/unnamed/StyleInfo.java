/*
 * A mutable set of subtitle layout fields with no logic; every field starts at zero until set.
 */
package unnamed;

/**
 * Geometry of a subtitle region: line and position, their types and anchors, size and text size.
 */
public final class StyleInfo {
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public float width;
    public float height;
    public float textSize;
    public int textSizeType;
    public int verticalType;
}
