/*
 * Animation listener for a SwipeRefreshLayout that acts only when an animation ends, choosing the
 * action by the phase given at construction; start and repeat events do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAnimationListener implements Animation.AnimationListener {
    public final int phase;
    public final SwipeRefreshLayout layout;

    public SwipeAnimationListener(SwipeRefreshLayout layout,
            int phase) {
        this.phase = phase;
        this.layout = layout;
    }

    private final void onStartAnimation(Animation animation) {
    }

    private final void onResetAnimation(Animation animation) {
    }

    private final void onHideAnimation(Animation animation) {
    }

    private final void onShowAnimation(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int phase = this.phase;
        SwipeRefreshLayout layout = this.layout;
        switch (phase) {
            case 0: {
                // Phase 0: when n is true, K gets alpha 255 and is started, and y takes E's top;
                // otherwise l() is called instead.
                if (layout.n) {
                    layout.K.setAlpha(255);
                    layout.K.start();
                    // The refresh listener is called only when P is also true and a listener is
                    // set.
                    if (layout.P) {
                        RefreshListener listener = layout.m;
                        if (listener != null) {
                            listener.refreshLibrary();
                        }
                    }
                    layout.y = layout.E.getTop();
                } else {
                    layout.l();
                }
                return;
            }
            default: {
                // Any other phase replaces M with a new 150 ms SwipeScaleAnimation and starts it
                // on E after clearing E's listener and current animation, so the new animation is
                // the only one attached.
                SwipeScaleAnimation animation2 = new SwipeScaleAnimation(layout, 1);
                layout.M = animation2;
                animation2.setDuration(150L);
                IndicatorView indicator = layout.E;
                indicator.animationListener = null;
                indicator.clearAnimation();
                layout.E.startAnimation(layout.M);
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        int phase = this.phase;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        int phase = this.phase;
    }
}
