/*
 * Reacts to the start and end of an animator on behalf of an InsetsBehavior, with animationKind
 * choosing the work. On end, kinds 0 and 2 call the behaviour's c() and every other kind calls
 * d(). On start, kind 1 fades the content layout's view l, and view m when visible, in from 0 to
 * 1, and kind 2 fades them out from 1 to 0. Any other kind falls back to the adapter's own
 * onAnimationStart.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class AnimationListener extends AnimatorListenerAdapter {
    public final int animationKind;
    public final InsetsBehavior snackbar;

    public AnimationListener(InsetsBehavior snackbar, int animationKind) {
        this.animationKind = animationKind;
        this.snackbar = snackbar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Kinds 0 and 2 share c(), while 1 and any value outside 0 to 2 share d(), so a new kind
        // ends up in d() unless a case is added for it.
        switch (animationKind) {
            case 0: {
                this.snackbar.c();
                break;
            }
            case 1: {
                this.snackbar.d();
                break;
            }
            case 2: {
                this.snackbar.c();
                break;
            }
            default: {
                this.snackbar.d();
                break;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (animationKind) {
            case 1: {
                InsetsBehavior behaviour = this.snackbar;
                SnackbarContentLayout contentLayout = behaviour.j;
                // The fade-in is timed to finish together with the whole animation: it waits
                // totalDuration minus animationDuration, then runs for animationDuration. With c =
                // 250 and a = 180, it starts at 70 ms and ends at 250 ms.
                int totalDuration = behaviour.c;
                int animationDuration = behaviour.a;

                // Alpha is reset to 0 first, so the fade starts from fully transparent whatever
                // value an earlier run left behind.
                contentLayout.l.setAlpha(0.0F);
                contentLayout.l.animate()
                        .alpha(1.0F)
                        .setDuration(animationDuration)
                        .setInterpolator(contentLayout.n)
                        .setStartDelay(totalDuration - animationDuration)
                        .start();

                // View m is animated only when it is visible, so a hidden m keeps its current
                // alpha.
                if (contentLayout.m.getVisibility() == View.VISIBLE) {
                    contentLayout.m.setAlpha(0.0F);
                    contentLayout.m.animate()
                            .alpha(1.0F)
                            .setDuration(animationDuration)
                            .setInterpolator(contentLayout.n)
                            .setStartDelay(totalDuration - animationDuration)
                            .start();
                }
                break;
            }
            case 2: {
                InsetsBehavior behaviour = this.snackbar;
                SnackbarContentLayout contentLayout = behaviour.j;
                int animationDuration = behaviour.b;

                contentLayout.l.setAlpha(1.0F);
                contentLayout.l.animate()
                        .alpha(0.0F)
                        .setDuration(animationDuration)
                        .setInterpolator(contentLayout.n)
                        .setStartDelay(0)
                        .start();

                if (contentLayout.m.getVisibility() == View.VISIBLE) {
                    contentLayout.m.setAlpha(1.0F);
                    contentLayout.m.animate()
                            .alpha(0.0F)
                            .setDuration(animationDuration)
                            .setInterpolator(contentLayout.n)
                            .setStartDelay(0)
                            .start();
                }
                break;
            }
            default: {
                super.onAnimationStart(animator);
            }
        }
    }

    // The middle argument is not used.
    public AnimationListener(InsetsBehavior snackbar, int placeHolder, int animationKind) {
        this.animationKind = animationKind;
        this.snackbar = snackbar;
    }
}
