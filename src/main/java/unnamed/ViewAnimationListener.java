/*
 * Listens to one item's translation animation and reports its outcome to the ItemAnimatorHost. On
 * cancel it resets the view's translation on each axis that moved. On end it detaches itself,
 * dispatches the finished event, drops the holder from the running animations, and lets the host
 * finish once nothing remains.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimationListener extends AnimatorListenerAdapter {

    public final ViewPropertyAnimator animator;
    public final ItemAnimatorHost itemAnimator;
    public final BaseViewHolder holder;
    public final int deltaX;
    public final View view;
    public final int deltaY;

    public ViewAnimationListener(ItemAnimatorHost itemAnimatorHost, BaseViewHolder baseViewHolder, int deltaX, View view, int deltaY, ViewPropertyAnimator viewPropertyAnimator) {
        this.itemAnimator = itemAnimatorHost;
        this.holder = baseViewHolder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animator = viewPropertyAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Only axes with a nonzero delta were animated, so only those are reset to 0 when the
        // animation is cancelled.
        int i = this.deltaX;
        View view = this.view;
        if (i != 0) {
            view.setTranslationX(0.0f);
        }
        if (this.deltaY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Detaching first keeps this listener from receiving callbacks from later animations run
        // on the same ViewPropertyAnimator.
        this.animator.setListener(null);
        ItemAnimatorHost itemAnimatorHost = this.itemAnimator;
        BaseViewHolder baseViewHolder = this.holder;
        itemAnimatorHost.dispatchFinished(baseViewHolder);
        // The holder must leave runningAnimations before finishIfIdle, or the host would still
        // count it as running.
        itemAnimatorHost.runningAnimations.remove(baseViewHolder);
        itemAnimatorHost.finishIfIdle();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Start only checks that the host is non-null.
        this.itemAnimator.getClass();
    }
}
