/*
 * Draws Android EdgeEffect overscroll around a node's content in one of two modes fixed by the
 * constructor used. Mode 0 draws the content and then paints each animating edge's glow straight
 * onto the canvas, rotated and shifted onto its edge and inset by the padding held in cache. Mode
 * 1 records the content together with the stretch effects into a lazily created RenderNode and
 * draws that node back onto the canvas. The node is enlarged by a margin on an axis that has no
 * effects. In both modes the controller gets the current size on every draw and is invalidated
 * when any effect reports that it still needs frames.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeOverscrollEffect extends DelegatingNodeBase implements DrawingNode {

    /**
     * Holds the four side effects plus the four negation effects used in mode 1; effects are
     * created on demand through the getOrCreate methods or createEdgeEffect.
     */
    public final EdgeEffectSet edgeEffects;

    // Holds the padding values in mode 0 and the lazily created render node in mode 1.
    public Object cache;

    /**
     * Receives the canvas size at the start of each draw and is invalidated while an effect is
     * still animating; in mode 1 its displacement also steers the pulls passed to the negation
     * effects.
     */
    public final OverscrollController overscrollState;
    /**
     * 0 when built with padding, 1 when built without; draw treats every value other than 0 as
     * mode 1.
     */
    public final int mode;

    /**
     * Mode 0 constructor: the padding goes into cache so draw can inset each glow from its edge.
     */
    public EdgeOverscrollEffect(NodeDelegate delegateNode, OverscrollController controller, EdgeEffectSet effects, EdgePadding padding) {
        super();
        this.mode = 0;
        this.overscrollState = controller;
        this.edgeEffects = effects;
        this.cache = padding;
        delegate(delegateNode);
    }

    /**
     * Draws one effect with the canvas rotated about its origin; a zero angle draws at once with
     * no save or restore. The result is EdgeEffect.draw's own result, true while the effect still
     * needs frames, and the save count is restored so the rotation never leaks into later drawing.
     */
    public static boolean drawRotated(float degrees, EdgeEffect edgeEffect, Canvas canvas) {
        if (degrees == 0.0f) {
            return edgeEffect.draw(canvas);
        }
        int save = canvas.save();
        canvas.rotate(degrees);
        boolean draw = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }

    /**
     * Rotates, then translates by an offset packed into a long, with x as float bits in the high
     * 32 bits and y in the low 32, draws the effect and restores the canvas. Because the
     * translation follows the rotation, it is applied in the rotated coordinate space.
     */
    public static boolean drawRotatedAndTranslated(float degrees, long offset, EdgeEffect edgeEffect, Canvas canvas) {
        int save = canvas.save();
        canvas.rotate(degrees);
        float offsetX = Float.intBitsToFloat((int) (offset >> 32));
        float offsetY = Float.intBitsToFloat((int) (offset & 4294967295L));
        canvas.translate(offsetX, offsetY);
        boolean draw = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }

    /**
     * Creates the node on first use and keeps it in cache. This is only valid in mode 1, where the
     * constructor leaves cache null; in mode 0 cache holds the padding.
     */
    public RenderNode getRenderNode() {
        RenderNode renderNode = (RenderNode) this.cache;
        if (renderNode == null) {
            renderNode = PlatformApi.createEdgeEffectNode();
            this.cache = renderNode;
        }
        return renderNode;
    }

    /**
     * Each path hands the controller the current size first, before any early return.
     */
    @Override
    public final void draw(NodeDrawScope scope) {
        int currentMode = this.mode;
        OverscrollController controller = this.overscrollState;
        EdgeEffectSet effects = this.edgeEffects;
        switch (currentMode) {
            case 0: {
                EdgePadding padding = (EdgePadding) this.cache;
                CanvasScope canvasScope = scope.canvasScope;
                // The size is passed on before the empty check, so the controller also sees a zero
                // size.
                controller.updateSize(canvasScope.getSize());
                if (Sizes.isEmpty(canvasScope.getSize())) {
                    scope.drawContent();
                    return;
                }
                // Content is drawn first so the glows that follow paint over it.
                scope.drawContent();
                // The signal's value is read and dropped; nothing below uses it.
                controller.redrawSignal.getValue();
                Canvas canvas = CanvasConversions.toNativeCanvas(canvasScope.drawContext.getCanvas());
                boolean needsInvalidate;
                if (EdgeEffectSet.isAnimating(effects.leftEffect)) {
                    EdgeEffect left = effects.getOrCreateLeft();
                    // Size packs width in the high 32 bits and height in the low 32. The left glow
                    // is rotated 270 degrees, so translating by minus the height and then the left
                    // padding puts it on the left edge; a 400 by 800 size gives an x offset of
                    // -800.
                    float offsetX = -Float.intBitsToFloat((int) (canvasScope.getSize() & 4294967295L));
                    float offsetY = scope.toPx(padding.leftPadding(scope.getLayoutDirection()));
                    needsInvalidate = drawRotatedAndTranslated(270.0f,
                            (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 4294967295L,
                            left, canvas);
                } else {
                    needsInvalidate = false;
                }
                if (EdgeEffectSet.isAnimating(effects.topEffect)) {
                    EdgeEffect top = effects.getOrCreateTop();
                    // The top glow needs no rotation, only a shift down by the top padding.
                    float offsetY = scope.toPx(padding.topPadding());
                    // The draw call sits to the left of the ||, so it runs even when an earlier
                    // glow already set needsInvalidate; with the operands swapped,
                    // short-circuiting would skip drawing this glow.
                    needsInvalidate = drawRotatedAndTranslated(0.0f,
                            (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(offsetY) & 4294967295L,
                            top, canvas) || needsInvalidate;
                }
                if (EdgeEffectSet.isAnimating(effects.rightEffect)) {
                    EdgeEffect right = effects.getOrCreateRight();
                    // Rotated 90 degrees, the right glow is moved by the right padding minus the
                    // width rounded to whole pixels; a width of 400 with zero padding gives -400.
                    int width = Rounding.roundToInt(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)));
                    float offsetY = scope.toPx(padding.rightPadding(scope.getLayoutDirection())) + -(float) width;
                    needsInvalidate = drawRotatedAndTranslated(90.0f,
                            (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(offsetY) & 4294967295L,
                            right, canvas) || needsInvalidate;
                }
                if (EdgeEffectSet.isAnimating(effects.bottomEffect)) {
                    EdgeEffect bottom = effects.getOrCreateBottom();
                    float bottomPadding = scope.toPx(padding.bottomPadding());
                    // A 180 degree turn flips both axes, so the glow is moved by minus the width
                    // and by minus the height plus the bottom padding to sit on the bottom edge.
                    float offsetX = -Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
                    float offsetY = -Float.intBitsToFloat((int) (canvasScope.getSize() & 4294967295L)) + bottomPadding;
                    needsInvalidate = drawRotatedAndTranslated(180.0f,
                            (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 4294967295L,
                            bottom, canvas) || needsInvalidate;
                }
                // True when at least one glow reported that it still needs frames.
                if (needsInvalidate) {
                    controller.invalidate();
                }
                return;
            }
            default: {
                CanvasScope canvasScope = scope.canvasScope;
                // Unlike mode 0, the native canvas is fetched and the signal read before the empty
                // check.
                controller.updateSize(canvasScope.getSize());
                Canvas canvas = CanvasConversions.toNativeCanvas(canvasScope.drawContext.getCanvas());
                controller.redrawSignal.getValue();
                if (Sizes.isEmpty(canvasScope.getSize())) {
                    scope.drawContent();
                    return;
                }
                // A RenderNode can only be drawn on a hardware-accelerated canvas. On a software
                // canvas every existing effect, the negation ones included, is finished, and the
                // content is drawn with no overscroll.
                boolean isHardwareAccelerated = canvas.isHardwareAccelerated();
                if (!isHardwareAccelerated) {
                    EdgeEffect top = effects.topEffect;
                    if (top != null) {
                        top.finish();
                    }
                    EdgeEffect bottom = effects.bottomEffect;
                    if (bottom != null) {
                        bottom.finish();
                    }
                    EdgeEffect left = effects.leftEffect;
                    if (left != null) {
                        left.finish();
                    }
                    EdgeEffect right = effects.rightEffect;
                    if (right != null) {
                        right.finish();
                    }
                    EdgeEffect topNegation = effects.topNegation;
                    if (topNegation != null) {
                        topNegation.finish();
                    }
                    EdgeEffect bottomNegation = effects.bottomNegation;
                    if (bottomNegation != null) {
                        bottomNegation.finish();
                    }
                    EdgeEffect leftNegation = effects.leftNegation;
                    if (leftNegation != null) {
                        leftNegation.finish();
                    }
                    EdgeEffect rightNegation = effects.rightNegation;
                    if (rightNegation != null) {
                        rightNegation.finish();
                    }
                    scope.drawContent();
                    return;
                }
                // A 30 dp margin converted to pixels, added on both sides of the node along an
                // axis that has no effects.
                float margin = scope.toPx(30.0f);
                // An axis counts as having effects when either side's effect is animating or that
                // side's negation effect is still stretched.
                boolean hasVerticalEffects = EdgeEffectSet.isAnimating(effects.topEffect) || EdgeEffectSet.isStretched(effects.topNegation) || EdgeEffectSet.isAnimating(effects.bottomEffect) || EdgeEffectSet.isStretched(effects.bottomNegation);
                boolean hasHorizontalEffects = EdgeEffectSet.isAnimating(effects.leftEffect) || EdgeEffectSet.isStretched(effects.leftNegation) || EdgeEffectSet.isAnimating(effects.rightEffect) || EdgeEffectSet.isStretched(effects.rightNegation);
                // With effects on both axes the node matches the canvas. With only vertical
                // effects it is twice the rounded margin wider, and with only horizontal effects
                // that much taller. With none, the content is drawn directly and no node is used.
                // At density 2 the margin is 60 px, so a 400 wide canvas gets a 520 wide node.
                if (hasVerticalEffects && hasHorizontalEffects) {
                    PlatformApi.setNodeSize(getRenderNode(), canvas.getWidth(), canvas.getHeight());
                } else if (hasVerticalEffects) {
                    RenderNode node = getRenderNode();
                    int width = canvas.getWidth();
                    PlatformApi.setNodeSize(node, Rounding.roundToInt(margin) * 2 + width, canvas.getHeight());
                } else if (hasHorizontalEffects) {
                    RenderNode node = getRenderNode();
                    int width = canvas.getWidth();
                    int height = canvas.getHeight();
                    PlatformApi.setNodeSize(node, width, Rounding.roundToInt(margin) * 2 + height);
                } else {
                    scope.drawContent();
                    return;
                }
                // Everything drawn from here up to endRecording goes into the node rather than
                // onto the canvas.
                RecordingCanvas recordingCanvas = getRenderNode().beginRecording();
                // For each side, a stretched negation effect is drawn at the opposite rotation and
                // finished at once. The side's own effect is drawn next; if it is stretched, its
                // pull distance is passed on to the negation effect.
                boolean leftNegationStretched = EdgeEffectSet.isStretched(effects.leftNegation);
                Orientation orientation = Orientation.Horizontal;
                if (leftNegationStretched) {
                    EdgeEffect leftNegation = effects.leftNegation;
                    if (leftNegation == null) {
                        leftNegation = effects.createEdgeEffect(orientation);
                        effects.leftNegation = leftNegation;
                    }
                    drawRotated(90.0f, leftNegation, recordingCanvas);
                    leftNegation.finish();
                }
                boolean needsInvalidate = false;
                if (EdgeEffectSet.isAnimating(effects.leftEffect)) {
                    EdgeEffect left = effects.getOrCreateLeft();
                    needsInvalidate = drawRotated(270.0f, left, recordingCanvas);
                    if (EdgeEffectSet.isStretched(effects.leftEffect)) {
                        // The controller's displacement packs x in the high 32 bits and y in the
                        // low 32; the left side uses y mirrored as 1 minus y.
                        float displacementY = Float.intBitsToFloat((int) (controller.displacement() & 4294967295L));
                        EdgeEffect leftNegation = effects.leftNegation;
                        if (leftNegation == null) {
                            leftNegation = effects.createEdgeEffect(orientation);
                            effects.leftNegation = leftNegation;
                        }
                        // getDistance and onPullDistance are used from API 31; on older versions
                        // onPull is called with a distance of 0.
                        float distance = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(left) : 0.0f;
                        float pullDisplacement = 1.0f - displacementY;
                        if (Build.VERSION.SDK_INT >= 31) {
                            EdgeEffectApi31.onPullDistance(leftNegation, distance, pullDisplacement);
                        } else {
                            leftNegation.onPull(distance, pullDisplacement);
                        }
                    }
                }
                boolean topNegationStretched = EdgeEffectSet.isStretched(effects.topNegation);
                Orientation orientation2 = Orientation.Vertical;
                if (topNegationStretched) {
                    EdgeEffect topNegation = effects.topNegation;
                    if (topNegation == null) {
                        topNegation = effects.createEdgeEffect(orientation2);
                        effects.topNegation = topNegation;
                    }
                    drawRotated(180.0f, topNegation, recordingCanvas);
                    topNegation.finish();
                }
                if (EdgeEffectSet.isAnimating(effects.topEffect)) {
                    EdgeEffect top = effects.getOrCreateTop();
                    needsInvalidate = drawRotated(0.0f, top, recordingCanvas) || needsInvalidate;
                    if (EdgeEffectSet.isStretched(effects.topEffect)) {
                        // Top passes the x displacement as is, while bottom passes 1 minus x and
                        // right passes y as is.
                        float displacementX = Float.intBitsToFloat((int) (controller.displacement() >> 32));
                        EdgeEffect topNegation = effects.topNegation;
                        if (topNegation == null) {
                            topNegation = effects.createEdgeEffect(orientation2);
                            effects.topNegation = topNegation;
                        }
                        float distance = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(top) : 0.0f;
                        if (Build.VERSION.SDK_INT >= 31) {
                            EdgeEffectApi31.onPullDistance(topNegation, distance, displacementX);
                        } else {
                            topNegation.onPull(distance, displacementX);
                        }
                    }
                }
                if (EdgeEffectSet.isStretched(effects.rightNegation)) {
                    EdgeEffect rightNegation = effects.rightNegation;
                    if (rightNegation == null) {
                        rightNegation = effects.createEdgeEffect(orientation);
                        effects.rightNegation = rightNegation;
                    }
                    drawRotated(270.0f, rightNegation, recordingCanvas);
                    rightNegation.finish();
                }
                if (EdgeEffectSet.isAnimating(effects.rightEffect)) {
                    EdgeEffect right = effects.getOrCreateRight();
                    needsInvalidate = drawRotated(90.0f, right, recordingCanvas) || needsInvalidate;
                    if (EdgeEffectSet.isStretched(effects.rightEffect)) {
                        float displacementY = Float.intBitsToFloat((int) (controller.displacement() & 4294967295L));
                        EdgeEffect rightNegation = effects.rightNegation;
                        if (rightNegation == null) {
                            rightNegation = effects.createEdgeEffect(orientation);
                            effects.rightNegation = rightNegation;
                        }
                        float distance = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(right) : 0.0f;
                        if (Build.VERSION.SDK_INT >= 31) {
                            EdgeEffectApi31.onPullDistance(rightNegation, distance, displacementY);
                        } else {
                            rightNegation.onPull(distance, displacementY);
                        }
                    }
                }
                if (EdgeEffectSet.isStretched(effects.bottomNegation)) {
                    EdgeEffect bottomNegation = effects.bottomNegation;
                    if (bottomNegation == null) {
                        bottomNegation = effects.createEdgeEffect(orientation2);
                        effects.bottomNegation = bottomNegation;
                    }
                    drawRotated(0.0f, bottomNegation, recordingCanvas);
                    bottomNegation.finish();
                }
                if (EdgeEffectSet.isAnimating(effects.bottomEffect)) {
                    EdgeEffect bottom = effects.getOrCreateBottom();
                    needsInvalidate = drawRotated(180.0f, bottom, recordingCanvas) || needsInvalidate;
                    if (EdgeEffectSet.isStretched(effects.bottomEffect)) {
                        float displacementX = Float.intBitsToFloat((int) (controller.displacement() >> 32));
                        EdgeEffect bottomNegation = effects.bottomNegation;
                        if (bottomNegation == null) {
                            bottomNegation = effects.createEdgeEffect(orientation2);
                            effects.bottomNegation = bottomNegation;
                        }
                        float distance = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(bottom) : 0.0f;
                        float pullDisplacement = 1.0f - displacementX;
                        if (Build.VERSION.SDK_INT >= 31) {
                            EdgeEffectApi31.onPullDistance(bottomNegation, distance, pullDisplacement);
                        } else {
                            bottomNegation.onPull(distance, pullDisplacement);
                        }
                    }
                }
                // Any effect above that reported it still needs frames invalidates the controller.
                if (needsInvalidate) {
                    controller.invalidate();
                }
                // The content is shifted inside the node only along axes that got the margin: x
                // when there are no horizontal effects, y when there are no vertical effects.
                // Vertical-only effects with a 60 px margin give an offset of (60, 0).
                float offsetX = hasHorizontalEffects ? 0.0f : margin;
                if (hasVerticalEffects) {
                    margin = 0.0f;
                }
                Direction layoutDirection = scope.getLayoutDirection();
                CanvasWrapper canvasWrapper = new CanvasWrapper();
                canvasWrapper.nativeCanvas = recordingCanvas;
                long size = canvasScope.getSize();
                // The draw context's density, direction, canvas, size and secondary layer are
                // saved. The context then points at a wrapper around the recording canvas while
                // the content draws, and the finally block puts every value back even if drawing
                // throws.
                DensityProvider previousDensity = canvasScope.drawContext.getDensity();
                Direction previousDirection = canvasScope.drawContext.getLayoutDirection();
                DrawCanvas previousCanvas = canvasScope.drawContext.getCanvas();
                long previousSize = canvasScope.drawContext.getSize();
                DrawContextState drawContext = canvasScope.drawContext;
                GraphicsLayerRef previousLayer = (GraphicsLayerRef) drawContext.secondary;
                drawContext.setDensity(scope);
                drawContext.setLayoutDirection(layoutDirection);
                drawContext.setCanvas(canvasWrapper);
                drawContext.setSize(size);
                drawContext.secondary = null;
                canvasWrapper.save();
                float translateX;
                float translateY;
                // The content is translated by the offset before drawing and back afterwards; on
                // an exception the translation is undone before rethrowing, so the transform never
                // stays shifted.
                try {
                    ((DrawTransform) canvasScope.drawContext.primary).translate(offsetX, margin);
                    try {
                        scope.drawContent();
                    } catch (Throwable th) {
                        ((DrawTransform) canvasScope.drawContext.primary).translate(-offsetX, -margin);
                        throw th;
                    }
                    DrawTransform transform = (DrawTransform) canvasScope.drawContext.primary;
                    translateX = -offsetX;
                    translateY = -margin;
                    transform.translate(translateX, translateY);
                } finally {
                    canvasWrapper.restore();
                    DrawContextState restoredContext = canvasScope.drawContext;
                    restoredContext.setDensity(previousDensity);
                    restoredContext.setLayoutDirection(previousDirection);
                    restoredContext.setCanvas(previousCanvas);
                    restoredContext.setSize(previousSize);
                    restoredContext.secondary = previousLayer;
                }
                // The node is drawn translated by minus the offset, cancelling the shift used
                // while recording, so the content lands where it would without the node; in the 60
                // px example the node is drawn at x = -60.
                getRenderNode().endRecording();
                int save = canvas.save();
                canvas.translate(translateX, translateY);
                canvas.drawRenderNode(getRenderNode());
                canvas.restoreToCount(save);
                return;
            }
        }
    }

    /**
     * Mode 1 constructor: cache stays null until getRenderNode creates the node.
     */
    public EdgeOverscrollEffect(NodeDelegate delegateNode, OverscrollController controller, EdgeEffectSet effects) {
        super();
        this.mode = 1;
        this.overscrollState = controller;
        this.edgeEffects = effects;
        delegate(delegateNode);
    }
}
