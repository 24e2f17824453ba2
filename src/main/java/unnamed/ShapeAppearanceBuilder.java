/*
 * Collects the four corners, four corner sizes and four edges of a shape and copies them into a
 * new wa4 in build. The no-argument constructor starts from n14 corners, l corner sizes of 0 and
 * xy0(0) edges.
 */
package unnamed;

public final class ShapeAppearanceBuilder {

    /**
     * Fields are typed Object, so any value can be assigned. build casts them to ng1, ne0 and xy0
     * and throws ClassCastException when a field holds another type, while null fields pass
     * through.
     */
    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomLeftCorner;
    public Object bottomRightCorner;
    public Object topLeftCornerSize;
    public Object topRightCornerSize;
    public Object bottomLeftCornerSize;
    public Object bottomRightCornerSize;
    public Object topEdge;
    public Object rightEdge;
    public Object bottomEdge;
    public Object leftEdge;

    public ShapeAppearanceBuilder() {
        this.topLeftCorner = new n14();
        this.topRightCorner = new n14();
        this.bottomLeftCorner = new n14();
        this.bottomRightCorner = new n14();
        this.topLeftCornerSize = new l(0.0F);
        this.topRightCornerSize = new l(0.0F);
        this.bottomLeftCornerSize = new l(0.0F);
        this.bottomRightCornerSize = new l(0.0F);
        this.topEdge = new xy0(0);
        this.rightEdge = new xy0(0);
        this.bottomEdge = new xy0(0);
        this.leftEdge = new xy0(0);
    }

    // Leaves every part unset.
    public ShapeAppearanceBuilder(int i) {
    }

    public wa4 build() {
        // Each build makes a new wa4, but the part objects are shared with this builder by
        // reference, not copied.
        wa4 shape = new wa4(0);

        shape.a = (ng1) this.topLeftCorner;
           shape.b = (ng1) this.topRightCorner;
           shape.c = (ng1) this.bottomLeftCorner;
           shape.d = (ng1) this.bottomRightCorner;
        shape.e = (ne0) this.topLeftCornerSize;
        shape.f = (ne0) this.topRightCornerSize;
        shape.g = (ne0) this.bottomLeftCornerSize;
        shape.h = (ne0) this.bottomRightCornerSize;
        shape.i = (xy0) this.topEdge;
        shape.j = (xy0) this.rightEdge;
        shape.k = (xy0) this.bottomEdge;
        shape.l = (xy0) this.leftEdge;
        return shape;
    }

    /**
     * Gives each corner its own new l of the same size; corner shapes and edges stay as they were.
     */
    public void setAllCornerSizes(float c) {
        this.topLeftCornerSize = new l(c);
        this.topRightCornerSize = new l(c);
        this.bottomLeftCornerSize = new l(c);
        this.bottomRightCornerSize = new l(c);
    }
}
