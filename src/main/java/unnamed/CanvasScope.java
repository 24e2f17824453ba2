/*
 * Wraps a Canvas and its density and draws a layout node's bounds as a fill, a rounded frame or a
 * square frame. Each draw copies the shared base paint, so per-call style changes never leak into
 * it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws onto a canvas at a given density; recording is set while draw commands are captured.
 */
public class CanvasScope {
    public final Canvas canvas;
    public final float density;
    /**
     * The base paint. Draw calls copy it rather than change it, and all its copies keep
     * anti-aliasing.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean recording;

    public CanvasScope(Canvas canvas, float density) {
        this.canvas = canvas;
        this.density = density;
    }

    /**
     * For example, 16 dp at density 2.5 gives 40 px.
     */
    public final float toPx(float dp) {
        return dp * density;
    }

    /** Fills the node's bounds with the style; flags are the Paint flags to add. */
    public static void drawNode(CanvasScope scope, LayoutNode node, Paint style, int flags) {
        // Copying the given style or the base paint lets the flags be added without changing the
        // caller's Paint.
        Paint paint = style != null ? new Paint(style) : new Paint(scope.paint);
        // The flags are ORed in, so flags already set on the paint stay set.
        paint.setFlags(paint.getFlags() | flags);
        scope.canvas.drawRect(0f, 0f, node.getWidth(), node.getHeight(), paint);
    }

    /** Draws the node's bounds as a rounded rectangle with the given corner radius and stroke. */
    public static void drawRounded(CanvasScope scope, LayoutNode node, float radius, float stroke) {
        Paint paint = new Paint(scope.paint);
        // Android centres a stroke on the edge, so half the stroke width falls outside the node's
        // bounds.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        scope.canvas.drawRoundRect(0f, 0f, node.getWidth(), node.getHeight(), radius, radius, paint);
    }

    /** Draws the node's bounds as a square-cornered frame inset by inset with the given stroke. */
    public static void drawSquare(CanvasScope scope, LayoutNode node, float inset, float stroke) {
        Paint paint = new Paint(scope.paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        // With inset 2 and width 100, the frame runs from x = 2 to x = 98; the same applies
        // vertically.
        scope.canvas.drawRect(inset, inset, node.getWidth() - inset, node.getHeight() - inset, paint);
    }
}
