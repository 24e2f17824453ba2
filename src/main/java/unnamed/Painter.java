/*
 * Base for drawable content. draw first applies changes to alpha, color filter and layout
 * direction, which the fields cache between calls so unchanged values do nothing. A subclass may
 * absorb alpha and filter changes itself; if it declines, they go to a lazily created paint and
 * onDraw runs inside a saved layer. The canvas is then inset to the requested size around onDraw
 * and restored afterwards.
 */
package unnamed;

public abstract class Painter {
   /**
    * Created through PlaybackController.createPaint the first time alpha, a filter or a layer
    * needs it, then reused by later draws.
    */
   public LayerPaint paint;
   /**
    * When true, onDraw runs inside saveLayer with paint, so the alpha or filter held by that paint
    * applies to the whole drawn content.
    */
   public boolean usesLayer;
   public float alpha = 1f;
   public GraphicsColorFilter colorFilter;
   public LayoutDirectionKind layoutDirection = LayoutDirectionKind.Ltr;

   /**
    * Returning true means the subclass applied the alpha itself, and the shared paint and layer
    * flag stay untouched.
    */
   public abstract boolean applyAlpha(float alpha);

   public abstract boolean applyColorFilter(GraphicsColorFilter colorFilter);

   public void onLayoutDirectionChanged(LayoutDirectionKind direction){
   }

   public final void draw(DrawingScope scope, long size, float alpha, GraphicsColorFilter colorFilter) {

      CanvasScope canvasScope = scope.canvasScope;

      if(this.alpha != alpha) {
         if(!this.applyAlpha(alpha)) {
            LayerPaint paint = this.paint;
            // Full opacity needs no layer: any existing paint is reset to alpha 1 and the layer
            // flag is cleared.
            if(alpha == 1f) {
               if(paint != null) {
                  paint.setAlpha(alpha);
               }

               this.usesLayer = false;
            } else {
               if(paint == null) {
                  paint = PlaybackController.createPaint();
                  this.paint = paint;
               }

               paint.setAlpha(alpha);
               this.usesLayer = true;
            }
         }

         this.alpha = alpha;
      }

      if(!ObjectUtils.areEqual(this.colorFilter, colorFilter)) {
         if(!this.applyColorFilter(colorFilter)) {
            LayerPaint filterPaint = this.paint;
            // A null filter clears it from the paint and drops the layer. A non-null filter
            // creates the paint if needed and turns the layer on.
            if(colorFilter == null) {
               if(filterPaint != null) {
                  filterPaint.setColorFilter(null);
               }

               this.usesLayer = false;
            } else {
               if(filterPaint == null) {
                  filterPaint = PlaybackController.createPaint();
                  this.paint = filterPaint;
               }

               filterPaint.setColorFilter(colorFilter);
               this.usesLayer = true;
            }
         }

         this.colorFilter = colorFilter;
      }

      LayoutDirectionKind direction = scope.getLayoutDirection();
      if(this.layoutDirection != direction) {
         this.onLayoutDirectionChanged(direction);
         this.layoutDirection = direction;
      }

      // Shrink the drawing area to the requested size before drawing, and restore it afterwards
      float insetRight = Float.intBitsToFloat((int)(canvasScope.getPackedSize() >> 32)) - Float.intBitsToFloat((int)(size >> 32));
      float insetBottom = Float.intBitsToFloat((int)(canvasScope.getPackedSize() & 4294967295L)) - Float.intBitsToFloat((int)(size & 4294967295L));
      ((DrawTransform)canvasScope.drawContext.transform).inset(0f, 0f, insetRight, insetBottom);
      // Zero alpha, or a non-positive width or height, skips onDraw, yet the inset is still
      // applied and undone.
      if(alpha > 0f) {
         try {
            if(Float.intBitsToFloat((int)(size >> 32)) > 0f && Float.intBitsToFloat((int)(size & 4294967295L)) > 0f) {
               if(this.usesLayer) {
                  float width = Float.intBitsToFloat((int)(size >> 32));
                  float height = Float.intBitsToFloat((int)(size & 4294967295L));
                  long widthBits = Float.floatToRawIntBits(width);
                  // The layer bounds run from the origin to the requested width and height, packed
                  // the same way as size.
                  BoundsRect bounds = JsonParser.rectOf(0L, Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32);
                  RenderCanvas canvas = canvasScope.drawContext.getCanvas();
                  LayerPaint paint = this.paint;
                  if(paint == null) {
                     paint = PlaybackController.createPaint();
                     this.paint = paint;
                  }

                  try {
                     canvas.saveLayer(bounds, paint);
                     this.onDraw(scope);
                  } finally {
                     // restore pairs with saveLayer even when onDraw throws.
                     canvas.restore();
                  }
               } else {
                  this.onDraw(scope);
               }
            }
         } catch (Throwable error) {
            ((DrawTransform)canvasScope.drawContext.transform).inset(-0f, -0f, -insetRight, -insetBottom);
            throw error;
         }
      }

      ((DrawTransform)canvasScope.drawContext.transform).inset(-0f, -0f, -insetRight, -insetBottom);
   }

   public abstract long getIntrinsicSize();

   public abstract void onDraw(DrawingScope scope);
}
