/*
 * Implemented by views that accept a ShapeModel through setShapeAppearanceModel.
 */
package unnamed;

public interface ShapeAwareView
{
    void setShapeAppearanceModel(final ShapeModel p0);
}
