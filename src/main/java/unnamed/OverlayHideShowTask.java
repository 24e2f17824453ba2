/*
 * Animates the action bar's top view of an ActionBarOverlayLayout. Kind 0 moves it to translationY
 * 0. Any other kind moves it up by its own height, for example to -56 when the view is 56 pixels
 * tall.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayHideShowTask implements Runnable {
    public final int kind;
    public final ActionBarOverlayLayout layout;

    public OverlayHideShowTask(ActionBarOverlayLayout actionBarOverlayLayout, int kind) {
        this.kind = kind;
        this.layout = actionBarOverlayLayout;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
        switch (kind) {
            case 0:
                // Running animations are halted first so the new one does not compete with them;
                // the new animator is stored so a later halt can cancel it.
                actionBarOverlayLayout.haltActionBarHideOffsetAnimations();
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = actionBarOverlayLayout.mActionBarTop.animate().translationY(0.0f).setListener(actionBarOverlayLayout.mTopAnimatorListener);
                return;
            default:
                actionBarOverlayLayout.haltActionBarHideOffsetAnimations();
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = actionBarOverlayLayout.mActionBarTop.animate().translationY(-actionBarOverlayLayout.mActionBarTop.getHeight()).setListener(actionBarOverlayLayout.mTopAnimatorListener);
                return;
        }
    }
}
