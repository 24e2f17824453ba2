/*
 * Describes one path and is immutable once built, read when the image is set up. Like
 * VectorGroupSpec, it stores every constructor argument in a public final field, holds the path
 * data list by reference, and checks no value or range.
 */
package unnamed;

import java.util.List;

/**
 * A path of a vector image: its path commands, fill (fillType 1 is even-odd) and stroke, and the
 * trimmed part of it that is drawn.
 */
public final class VectorPathSpec extends VectorSpec {
    public final List pathData;
    public final int fillType;
    public final Object fill;
    /**
     * fillAlpha and strokeAlpha are stored unclamped; VectorPathNode starts both at 1.
     */
    public final float fillAlpha;
    public final Object stroke;
    public final float strokeAlpha;
    public final float strokeLineWidth;
    public final int strokeLineCap;
    public final int strokeLineJoin;
    public final float strokeLineMiter;
    /**
     * VectorPathNode starts these at 0, 1 and 0; values outside that are kept here exactly as
     * passed in.
     */
    public final float trimPathStart;
    public final float trimPathEnd;
    public final float trimPathOffset;

    public VectorPathSpec(String name, List pathData, int fillType, Object fill, float fillAlpha, Object stroke, float strokeAlpha,
            float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter, float trimPathStart,
            float trimPathEnd, float trimPathOffset) {
        super(name);
        this.pathData = pathData;
        this.fillType = fillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeLineWidth = strokeLineWidth;
        this.strokeLineCap = strokeLineCap;
        this.strokeLineJoin = strokeLineJoin;
        this.strokeLineMiter = strokeLineMiter;
        this.trimPathStart = trimPathStart;
        this.trimPathEnd = trimPathEnd;
        this.trimPathOffset = trimPathOffset;
    }
}
