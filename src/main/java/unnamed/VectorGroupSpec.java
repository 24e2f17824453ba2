/*
 * Describes one vector group and is immutable once built. The name goes to VectorSpec, and every
 * other constructor argument is stored as given in a public final field. The clip path and
 * children lists are therefore held by reference, not copied, and nothing checks them for null or
 * emptiness.
 */
package unnamed;

import java.util.List;

/**
 * A group of a vector image: the transform applied to its children, its clip path and the
 * children themselves.
 */
public final class VectorGroupSpec extends VectorSpec {
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final List children;

    public VectorGroupSpec(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX,
            float translationY, List clipPathData, List children) {
        super(name);
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = children;
    }
}
