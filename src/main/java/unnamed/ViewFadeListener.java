/*
 * Animator listener that shows and hides the player control views of a ControlsLayoutManager
 * around its animations. Each instance is bound to one host and one mode, and the mode picks which
 * views change at start and at end: mode 0 animates the time bar toward 0 at start and hides the
 * control groups at end, mode 1 shows them and animates the time bar toward 1, modes 2 and 3 call
 * setBarVisibility, and modes 4 and 5 swap between the overflow panel and its show button.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.media3.ui.DefaultTimeBar;

public final class ViewFadeListener extends AnimatorListenerAdapter {
  /**
   * Only 0 to 5 have cases; mode 1 has no end action and mode 5 shows the overflow show button
   * through the default start branch.
   */
  public final int mode;
  public final ControlsLayoutManager host;

  public ViewFadeListener(
      ControlsLayoutManager theClass, int i) {
    super();
    this.mode = i;
    this.host = theClass;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    int i = this.mode;
    ControlsLayoutManager theClass = this.host;
    switch (i) {
      case 4:
        if (theClass.overflowShowButton != null) {
          View view = theClass.overflowShowButton;
          if (view != null) {
            view.setVisibility(View.INVISIBLE);
          }
        }

        return;

      // All four control groups are hidden only after the animation finishes, so they stay visible
      // while it runs; null views are skipped.
      case 0:
        View view2 = theClass.controlsBackground;
        if (view2 != null) {
          view2.setVisibility(View.INVISIBLE);
        }
        View view3 = theClass.centerControls;
        if (view3 != null) {
          view3.setVisibility(View.INVISIBLE);
        }
        View view4 = theClass.bottomBar;
        if (view4 != null) {
          view4.setVisibility(View.INVISIBLE);
        }
        View view5 = theClass.minimalControls;
        if (view5 != null) {
          view5.setVisibility(View.INVISIBLE);
        }
        return;

      case 5:
        if (theClass.overflowPanel != null) {
          View view6 = theClass.overflowPanel;
          if (view6 != null) {
            view6.setVisibility(View.INVISIBLE);
          }
        }
        return;

      case 3:
        // Modes 2 and 3 behave the same: setBarVisibility(4) at start and setBarVisibility(0) at
        // end.
        theClass.setBarVisibility(0);
        return;

      case 2:
        theClass.setBarVisibility(0);
        return;

      default:
        super.onAnimationEnd(animator);
    }
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    int mode = this.mode;
    ControlsLayoutManager theClass = this.host;
    View timeBar;
    switch (mode) {
      case 0:
        View view2 = theClass.timeBar;
        // The time bar animates only when it is a DefaultTimeBar and minimal mode is off; any
        // running animation is cancelled so the new one starts over.
        if (view2 instanceof DefaultTimeBar && !theClass.minimalMode) {
          timeBar = view2;
          DefaultTimeBar defaultTimeBar = (DefaultTimeBar) timeBar;
          ValueAnimator valueAnimator = defaultTimeBar.P;
          if (valueAnimator.isStarted()) {
            valueAnimator.cancel();
          }
          valueAnimator.setFloatValues(new float[]{defaultTimeBar.Q, 0.0f});
          valueAnimator.setDuration(250);
          valueAnimator.start();
        }
        return;

      case 1:
        View view3 = theClass.controlsBackground;
        if (view3 != null) {
          view3.setVisibility(View.VISIBLE);
        }
        View view4 = theClass.centerControls;
        if (view4 != null) {
          view4.setVisibility(View.VISIBLE);
        }
        View view5 = theClass.bottomBar;
        if (view5 != null) {
          view5.setVisibility(View.VISIBLE);
        }
        View view6 = theClass.minimalControls;
        if (view6 != null) {
          // Minimal controls become VISIBLE only in minimal mode and INVISIBLE otherwise, while
          // the time bar below animates only outside it.
          view6.setVisibility(theClass.minimalMode ? 0 : 4);
        }
        View timeBar2 = theClass.timeBar;
        if (timeBar2 instanceof DefaultTimeBar && !theClass.minimalMode) {
          DefaultTimeBar defaultTimeBar2 = (DefaultTimeBar) timeBar2;
          ValueAnimator valueAnimator2 = defaultTimeBar2.P;
          if (valueAnimator2.isStarted()) {
            valueAnimator2.cancel();
          }
          defaultTimeBar2.R = false;
          valueAnimator2.setFloatValues(new float[]{defaultTimeBar2.Q, 1.0f});
          valueAnimator2.setDuration(250);
          valueAnimator2.start();
        }
        return;

      case 4:
        View slideView = theClass.overflowPanel;
        if (slideView != null) {
          // Start the panel shifted fully to the side so it can slide in.
          slideView.setVisibility(View.VISIBLE);
          // getWidth() is 0 before the panel is laid out, in which case no offset is applied.
          slideView.setTranslationX((float) slideView.getWidth());
          slideView.scrollTo(slideView.getWidth(), 0);
        }
        return;

      case 3:
        theClass.setBarVisibility(4);
        return;

      case 2:
        theClass.setBarVisibility(4);
        return;

      default:
        View view7 = theClass.overflowShowButton;
        if (view7 != null) {
          view7.setVisibility(View.VISIBLE);
        }
    }
  }
}
