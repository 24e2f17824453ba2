/*
 * Holds four mutable float edges that serve two roles. As a rectangle they support overlap,
 * emptiness and offset operations; when drawn, they are the four corner radii of a rounded path
 * inside the given bounds. The constructor used fixes kind, which only changes how toString
 * renders the instance.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class MutableRoundRect implements ShapeDrawer {
    // Selects the toString format: 0 for the no-argument constructor, 1 otherwise.
    public final int kind;
    public float left, top, right, bottom;

    public MutableRoundRect() {
        kind = 0;
        left = 0.0F;
        top = 0.0F;
        right = 0.0F;
        bottom = 0.0F;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, RectF bounds) {
        Path path = new Path();
        // Each field is both the x and y radius of one corner, in the order Path.addRoundRect
        // expects: left for top-left, top for top-right, right for bottom-right and bottom for
        // bottom-left.
        float[] radii = new float[]{left, left, top, top, right, right, bottom, bottom };
        path.addRoundRect(bounds, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Keeps only the overlap with the given edges, taking the larger left and top and the smaller
     * right and bottom; for example (0,0,10,10) with (5,5,20,20) becomes (5,5,10,10).
     */
    public void union(float l, float t, float rr, float bb) {
        left = java.lang.Math.max(l, left);
        top = java.lang.Math.max(t, top);
        right = java.lang.Math.min(rr, right);
        bottom = java.lang.Math.min(bb, bottom);
    }

    public boolean isEmpty() {
        return (left >= right) | (top >= bottom);
    }

    // The packed value holds the x offset in the high and the y offset in the low 32 bits.
    public void offset(long dxy) {
        // For example, the high bits of 1.5f and the low bits of -2.0f move every edge by 1.5
        // horizontally and by -2 vertically.
        float dx = Float.intBitsToFloat((int) (dxy >> 32));
        float dy = Float.intBitsToFloat((int) (dxy & 0xffffffffL));
        left += dx;
        top += dy;
        right += dx;
        bottom += dy;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                String leftText = Formatting.formatFloat(left);
                String topText = Formatting.formatFloat(top);
                String rightText = Formatting.formatFloat(right);
                String bottomText = Formatting.formatFloat(bottom);
                return StringBuilders.concat("MutableRect(", leftText, ", ", topText, ", ").append(rightText)
                        .append(", ").append(bottomText).append(")").toString();
            }
            default:
                return super.toString();
        }
    }

    public MutableRoundRect(float l, float t, float r, float b) {
        kind = 1;
        left = l;
        top = t;
        right = r;
        bottom = b;
    }
}
