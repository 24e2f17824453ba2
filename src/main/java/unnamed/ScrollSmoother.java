/*
 * Tunes a smooth scroller whose mode selects between two variants. Speed is 100 divided by the
 * screen density, so a 400 dpi screen gives 0.25. Mode 0 caps the deceleration time at 100. When
 * the target view appears, the helper's offsets give dx and dy, and the scroll action is updated
 * only if the computed duration is positive.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollSmoother extends SmoothScrollerBase {
    public final int mode;
    public final ScrollHelper helper;

   public ScrollSmoother (ScrollHelper helper, Context context, int mode ) {
      super(context);
      this.mode = mode;
      this.helper = helper;
   }

   @Override
   public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
      int densityDpi;
      switch (this.mode) {
         case 0:
            densityDpi = displayMetrics.densityDpi;
            break;
         default:
            densityDpi = displayMetrics.densityDpi;
      }

      // The density is read the same way in every mode, so mode has no effect on the speed.
      return 100.0f / ((float)densityDpi);
   }

   @Override
   public int calculateTimeForDeceleration(int i) {
      switch (this.mode) {
         case 0:
            // Only mode 0 caps the time at 100, so its final duration is at most ceil(100 /
            // 0.3356) = 298.
            return Math.min(100, super.calculateTimeForDeceleration(i));
         default:
            return super.calculateTimeForDeceleration(i);
      }
   }

   @Override
   public final void onTargetFound(View targetView, ScrollAction action) {
      int mode = this.mode;
      DecelerateInterpolator interpolator = this.mInterpolator2;
      ScrollHelper helper = this.helper;
      switch (mode) {
         case 0: {
            int[] offsets = helper.calculateOffsets(helper.recyclerView.getLayoutManager(), targetView);
            int dx = offsets[0];
            int dy = offsets[1];
            // The time for the larger of |dx| and |dy| is divided by 0.3356 and rounded up, e.g.
            // 100 gives 298; a zero offset gives no update when that time comes out 0.
            int time = (int)Math.ceil(this.calculateTimeForDeceleration(
               Math.max(Math.abs(dx), Math.abs(dy)))
               / 0.3356);
            if (time > 0) {
               action.dx = dx;
               action.dy = dy;
               action.duration = time;
               action.interpolator = interpolator;
               action.changed = true;
            }
            return;
         }
         default: {
            // Unlike mode 0, this branch reads the RecyclerView first and leaves the action
            // untouched when it is null.
            RecyclerView recyclerView = helper.recyclerView;
            if (recyclerView != null) {
               int[] offsets = helper.calculateOffsets(recyclerView.getLayoutManager(), targetView);
               int dx = offsets[0];
               int dy = offsets[1];
               int time = (int)Math.ceil(this.calculateTimeForDeceleration(
                  Math.max(Math.abs(dx), Math.abs(dy)))
                  / 0.3356);
               if (time > 0) {
                  action.dx = dx;
                  action.dy = dy;
                  action.duration = time;
                  action.interpolator = interpolator;
                  action.changed = true;
               }
            }
            return;
         }
      }
   }
}
