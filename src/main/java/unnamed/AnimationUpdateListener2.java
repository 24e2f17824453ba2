/*
 * Routes each frame of a ValueAnimator to one of seven branches, picked by the kind given at
 * construction, so one listener class can serve several unrelated animations. Each branch casts
 * target to the type it expects and pushes either the animated value or the animated fraction into
 * it. If kind does not match the target's runtime type, the first frame throws a
 * ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.ui.DefaultTimeBar;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class AnimationUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate: 0 to 5 have their own cases, and any other value
     * falls to the FloatReceiver branch.
     */
    public final int kind;
    /**
     * The object the animation drives; its runtime type must match the branch that kind selects.
     */
    public final Object target;

    public AnimationUpdateListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int kind = this.kind;
        Object target = this.target;
        AlphaAnimatedItem transitionSet;

        switch (kind) {
            case 0: {
                DefaultTimeBar timeBar = (DefaultTimeBar) target;
                Float factor = (Float) animator.getAnimatedValue();
                int duration = DefaultTimeBar.d0;
                // Stores the animated value on the time bar, then invalidates only the area held
                // in l rather than the whole view.
                timeBar.Q = factor;
                timeBar.invalidate(timeBar.l);
                return;
            }
            case 1: {
                DrawerLayout drawerLayout = (DrawerLayout) target;
                // Reads the animated fraction, not the animated value, so the scrim tracks the
                // animator's progress whatever values the animator was built with.
                float fraction = animator.getAnimatedFraction();
                drawerLayout.setScrimColor(ColorMath.i(-1728053248, Interpolation.c(ScrimDefaults.a, fraction, 0)));
                return;
            }
            case 2: {
                ViewEffect effect = (FadeEffect) target;
                float alpha = (Float) animator.getAnimatedValue();
                effect.d.setAlpha(alpha);
                return;
            }
            case 3: {
                transitionSet = (AlphaAnimatedItem) target;
                Float alpha = (Float) animator.getAnimatedValue();
                // Maps the 0..1 alpha onto the 0..255 integer scale with truncation, e.g. 0.5
                // gives 127.5 and then 127, while x keeps the unrounded float.
                int newAlpha = (int) (alpha * 255.0F);
                transitionSet.j.setAlpha(newAlpha);
                transitionSet.x = alpha;
                return;
            }
            case 4: {
                ClippableRoundedCornerLayout layout = (ClippableRoundedCornerLayout) target;
                float cornerRadius = (Float) animator.getAnimatedValue();
                // Passes the layout's current bounds back unchanged, so only the corner radius
                // changes on each frame.
                layout.a(layout.getLeft(), layout.getTop(), layout.getRight(), layout.getBottom(), cornerRadius);
                return;
            }
            case 5: {
                ((ProgressTarget) target).setProgress((Float) animator.getAnimatedValue());
                return;
            }
            default: {
                ((FloatReceiver) target).a((Float) animator.getAnimatedValue());
                return;
            }
        }
    }
}
