/*
 * Tracks window insets for an InsetsHolder from both plain inset dispatches and inset animations.
 * It pushes the type-8 insets into the holder's two state values and applies the full insets.
 * onPrepare sets animating and hasPendingInsets, and while they are set onApplyWindowInsets
 * records insets without applying them. onEnd, or run posted on API 30, later applies the recorded
 * lastInsets. When the holder is disabled, onProgress and onApplyWindowInsets return EMPTY;
 * attaching to a window requests a fresh dispatch.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class WindowInsetsListener extends WindowInsetsAnimationCallbackBase implements Runnable, OnApplyInsetsListener, View.OnAttachStateChangeListener {
   public final InsetsHolder host;
   public boolean animating;
   public boolean hasPendingInsets;
   public WindowInsetsValue lastInsets;

   public WindowInsetsListener(InsetsHolder onApplyInsets) {
      super(!onApplyInsets.disabled ? 1 : 0);
      this.host = onApplyInsets;
   }

   @Override
   public final void onEnd(WindowInsetsAnimationCompat animation) {
      this.animating = false;
      this.hasPendingInsets = false;
      WindowInsetsValue insets = this.lastInsets;
      // Only for an animation with positive duration and recorded insets are both values synced
      // once it ends. lastInsets is cleared either way.
      if (animation.impl.getDuration() > 0L && insets != null) {
         InsetsData with = insets.data;
         InsetsHolder holder0 = this.host;
         holder0.secondInsets.setValue(InsetsConverter.convert(with.getInsets(8)));
         holder0.firstInsets.setValue(InsetsConverter.convert(with.getInsets(8)));
         InsetsHolder.applyInsets(holder0, insets);
      }

      this.lastInsets = null;
   }

   @Override
   public final void onPrepare(WindowInsetsAnimationCompat animation) {
      // After onPrepare, dispatches skip the direct apply. On API 30 they post run; on other
      // levels they wait for onEnd.
      this.animating = true;
      this.hasPendingInsets = true;
   }

   @Override
   public final WindowInsetsValue onProgress(WindowInsetsValue insets, List runningAnimations) {
      InsetsHolder holder0 = this.host;
      // Each animation frame's insets are applied at once, unlike a dispatch during the animation.
      InsetsHolder.applyInsets(holder0, insets);
      if (holder0.disabled) {
         insets = WindowInsetsValue.EMPTY;
      }

      return insets;
   }

   @Override
   public final SubsonicClient onStart(WindowInsetsAnimationCompat animation, SubsonicClient bounds) {
      // Clearing animating here means a later dispatch neither posts run nor applies directly,
      // since hasPendingInsets stays true; those insets wait in lastInsets for onEnd.
      this.animating = false;
      return bounds;
   }

   @Override
   public final void onViewAttachedToWindow(View v) {
      v.requestApplyInsets();
   }

   @Override
   public final void onViewDetachedFromWindow(View v) {
   }

   @Override
   public final WindowInsetsValue onApplyWindowInsets(View v, WindowInsetsValue insets) {
      // lastInsets and firstInsets are updated on every dispatch; only secondInsets and
      // applyInsets are held back while an animation is pending.
      this.lastInsets = insets;
      InsetsHolder holder0 = this.host;
      holder0.firstInsets.setValue(InsetsConverter.convert(insets.data.getInsets(8)));
      if (this.animating) {
         if (Build.VERSION.SDK_INT == 30) {
            // Several dispatches may post several runs; the first one clears animating, so the
            // later ones do nothing.
            v.post(this);
         }
      } else if (!this.hasPendingInsets) {
         holder0.secondInsets.setValue(InsetsConverter.convert(insets.data.getInsets(8)));
         InsetsHolder.applyInsets(holder0, insets);
      }

      if (this.host.disabled) {
         insets = WindowInsetsValue.EMPTY;
      }

      return insets;
   }

   @Override
   public final void run() {
      // run does nothing if onEnd or onStart cleared animating first.
      if (this.animating) {
         this.animating = false;
         this.hasPendingInsets = false;
         WindowInsetsValue insets = this.lastInsets;
         if (insets != null) {
            InsetsHolder holder0 = this.host;
            holder0.secondInsets.setValue(InsetsConverter.convert(insets.data.getInsets(8)));
            InsetsHolder.applyInsets(holder0, insets);
            this.lastInsets = null;
         }
      }
   }
}
