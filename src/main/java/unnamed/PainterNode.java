/*
 * Draws a background fill in color beneath the node's content. A RECTANGLE shape draws a plain
 * rect; any other shape draws an outline that is cached together with the canvas size, layout
 * direction and shape it was made for. On a cache miss, observeReads runs an IndexedLambda over
 * this node and the scope, and the outline is then taken from pendingPainter, which that lambda
 * must fill. reset drops the cache and invalidates drawing, and the shape is also published as
 * semantics.
 */
package unnamed;

public final class PainterNode extends ModifierAdapter
    implements DrawNode, ObserverNode, ModifierNode
{
    /**
     * When this is Unspecified, draw skips the fill but still draws the content.
     */
    public long color;
    public NodeShape shape;
    public long cachedSize;
    public LayoutDirection cachedLayoutDirection;
    /**
     * Outline used for the last draw; it is reused while size, layout direction and shape still
     * match.
     */
    public ObjectUtils cachedPainter;
    /**
     * Shape the cached outline was built for, compared with areEqual.
     */
    public NodeShape cachedBrush;
    /**
     * Handoff slot: filled during observeReads, then read once and cleared in draw.
     */
    public ObjectUtils pendingPainter;

    @Override
    public final void reset()
    {
        // Drops the cached outline and its keys before asking for a redraw.
        cachedSize = 9205357640488583168L;
        cachedLayoutDirection = null;
        cachedPainter = null;
        cachedBrush = null;
        NodeUtils.invalidateDraw(this);
    }

    @Override
    public final void draw(NodeDrawScope scope)
    {
        CanvasScope canvasScope = scope.canvasScope;
        // Compared by identity with ShapeDefaults.RECTANGLE, so an equal but distinct rectangle
        // shape takes the outline path.
        if (shape == ShapeDefaults.RECTANGLE)
        {
            if (!Color2.isSameColor(color, Color2.Unspecified))
            {
                DrawScopeHelper.drawRect(scope, color, 0L, 0.0F, null, 126);
            }
        } else
        {
            FillStyle fill = FillStyle.INSTANCE;
            ObjectUtils outline;
            // A cache hit needs an equal size, the same layout direction and an equal shape.
            if (PackedSize.areEqual(canvasScope.getSize(), cachedSize) && scope.getLayoutDirection() == cachedLayoutDirection && ObjectUtils.areEqual(cachedBrush, shape))
            {
                outline = cachedPainter;
                outline.getClass();
            } else
            {
                ObserverUtils.observeReads(this, new IndexedLambda(3, this, scope));
                outline = pendingPainter;
                pendingPainter = null;
            }
            // The cache keys are refreshed on both hit and miss.
            cachedPainter = outline;
            cachedSize = canvasScope.getSize();
            cachedLayoutDirection = scope.getLayoutDirection();
            cachedBrush = shape;
            // Fails with NullPointerException if neither the cache nor the lambda supplied an
            // outline.
            outline.getClass();
            if (!Color2.isSameColor(color, Color2.Unspecified))
            {
                long drawColor = color;
                if (outline instanceof RectOutline)
                {
                    Rect rect = ((RectOutline)outline).rect;
                    float left = rect.left;
                    float top = rect.top;
                    long leftBits = Float.floatToRawIntBits(left);
                    // Packs the top-left corner as raw float bits, left in the high half and top
                    // in the low half. Example: left 1.0f and top 0 give 0x3F80000000000000.
                    scope.drawRect(drawColor, Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32, RectUtils.getSize(rect), 1.0F, fill, null, 3);
                } else
                if (outline instanceof RoundedOutline)
                {
                    RoundedOutline roundedOutline = (RoundedOutline)outline;
                    DrawPath path = roundedOutline.path;
                    if (path != null)
                    {
                        scope.drawPath(path, drawColor, fill);
                    } else
                    {
                        RoundRect roundRect = roundedOutline.roundRect;
                        float top = roundRect.top;
                        float left = roundRect.left;
                        // Only the high 32 bits of the top-left radius are used, and that value
                        // fills both halves of radius, so all corners are drawn with one radius.
                        float cornerRadius = Float.intBitsToFloat((int)(roundRect.topLeftCornerRadius >> 32));
                        long offset = (long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                        float width = roundRect.right - left;
                        float height = roundRect.bottom - top;
                        long size = (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                        long radiusBits = Float.floatToRawIntBits(cornerRadius);
                        long radius = Float.floatToRawIntBits(cornerRadius) & 0xffffffffL | radiusBits << 32;
                        DrawCanvas canvas = canvasScope.drawParams.canvas;
                        // Unpacks the offset and size again, so right is left + width and bottom
                        // is top + height. Example: left 10 and right 50 give width 40, then right
                        // 50.
                        int offsetXBits = (int)(offset >> 32);
                        float x = Float.intBitsToFloat(offsetXBits);
                        int offsetYBits = (int)(offset & 0xffffffffL);
                        float y = Float.intBitsToFloat(offsetYBits);
                        float offsetX = Float.intBitsToFloat(offsetXBits);
                        float right = Float.intBitsToFloat((int)(size >> 32)) + offsetX;
                        float offsetY = Float.intBitsToFloat(offsetYBits);
                        // Draws straight onto the canvas with a paint configured for the color and
                        // fill.
                        canvas.drawRoundRect(x, y, right,
                                Float.intBitsToFloat((int)(size & 0xffffffffL)) + offsetY,
                                Float.intBitsToFloat((int)(radius >> 32)), Float.intBitsToFloat((int)(radius & 0xffffffffL)),
                                CanvasScope.configurePaint(canvasScope, drawColor, fill, 1.0F, null, 3));
                    }
                } else
                if (outline instanceof PathOutline)
                {
                    scope.drawPath(((PathOutline)outline).path, drawColor, fill);
                } else
                {
                    UnreachableGuard.throwNoWhenBranch();
                    return;
                }
            }
        }
        // Content is drawn after the fill, so it sits on top.
        scope.drawContent();
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver)
    {
        SemanticsProperties.setShape(receiver, shape);
    }

    @Override
    public final boolean shouldAutoInvalidate()
    {
        // Returns false; the redraw requests seen here come from invalidateDraw in reset.
        return false;
    }
}
