/*
 * Runs one of three actions on an InsetsBehavior, chosen by the kind given at construction: 0
 * keeps the view clear of the bottom gesture inset, 1 calls showView, and any other value makes
 * the view visible and animates it in. The animation is either a fade with a scale from 0.8, or an
 * upward slide by the view's height plus its bottom margin, and listeners built from the owner
 * receive each frame and the end. The owner's view, interpolators and durations are read when the
 * task runs, not when it is built.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class InsetOrAnimateTask implements Runnable {
    public final int kind;
    public final InsetsBehavior owner;

    public InsetOrAnimateTask(InsetsBehavior owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        InsetsBehavior owner = this.owner;
        switch (kind) {
            case 0:
                View view = owner.view;
                if (view == null) break;
                // The gap is measured against the full screen bounds, not the parent, so a view
                // near the screen bottom counts as close even inside a tall parent.
                int screenHeight = ScreenUtils.getScreenBounds(owner.context).height();
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Distance between the view's bottom edge and the screen bottom
                int distanceToBottom = screenHeight - (view.getHeight() + location[1]) + (int) view.getTranslationY();
                int gestureInset = owner.gestureInset;
                // When the gap already covers the inset, only the applied inset is recorded and
                // the layout is not touched.
                if (distanceToBottom >= gestureInset) {
                    owner.appliedGestureInset = gestureInset;
                } else {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                        // Without margin params there is nowhere to add the space, so the task
                        // logs and stops, and appliedGestureInset stays unchanged.
                        Log.w(InsetsBehavior.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                        break;
                    }
                    int inset = owner.gestureInset;
                    owner.appliedGestureInset = inset;
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
                    // Grows the margin by the shortfall: with a 48px inset, a 20px gap and a 0
                    // margin, the margin becomes 0 + 48 - 20 = 28.
                    marginLayoutParams.bottomMargin = marginLayoutParams.bottomMargin + inset - distanceToBottom;
                    // The new margin takes effect only after a layout pass.
                    view.requestLayout();
                }
                break;
            case 1:
                owner.showView();
                break;
            default:
                AnimatableView view2 = owner.view;
                if (view2 == null) break;
                // Visibility is set only for an attached view, but the animation starts either
                // way.
                if (view2.getParent() != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                // Mode 1 selects fade and scale; any other mode slides up from below.
                if (view2.getAnimationMode() == 1) {
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    valueAnimator.setInterpolator(owner.fadeInterpolator);
                    // The two update listeners are told apart by their int argument: 0 for the 0
                    // to 1 animator and 1 for the 0.8 to 1 animator.
                    valueAnimator.addUpdateListener(new AnimationUpdateListener(owner, 0, (byte) 0));
                    ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(0.8f, 1.0f);
                    valueAnimator2.setInterpolator(owner.scaleInterpolator);
                    valueAnimator2.addUpdateListener(new AnimationUpdateListener(owner, 1, (byte) 0));
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(valueAnimator, valueAnimator2);
                    // Duration set on the AnimatorSet applies to both child animators.
                    animatorSet.setDuration(owner.fadeInDuration);
                    animatorSet.addListener(new AnimationListener(owner, 3));
                    animatorSet.start();
                } else {
                    // A 120px view with a 16px bottom margin starts 136px down.
                    int dy = view2.getHeight();
                    ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
                    if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                        dy += ((ViewGroup.MarginLayoutParams)layoutParams2).bottomMargin;
                    }
                    // The offset is applied before the animator starts, so the first frame does
                    // not show the view at its resting place.
                    view2.setTranslationY(dy);
                    ValueAnimator animator = new ValueAnimator();
                    animator.setIntValues(dy, 0);
                    animator.setInterpolator(owner.slideInterpolator);
                    animator.setDuration(owner.slideInDuration);
                    animator.addListener(new AnimationListener(owner, 1));
                    animator.addUpdateListener(new AnimationUpdateListener(owner, dy));
                    animator.start();
                }
        }
    }
}
