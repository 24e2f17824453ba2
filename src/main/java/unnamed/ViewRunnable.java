/*
 * Runs one of two deferred view tasks on a ContentViewHolder, chosen by kind. Kind 0 flushes
 * pending panel invalidations; any other kind shows the popup at the top of modeView and fades the
 * view in.
 */
package unnamed;

import android.view.View;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final ContentViewHolder host;

    public ViewRunnable(ContentViewHolder contentViewHolder, int i) {
        this.kind = i;
        this.host = contentViewHolder;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ContentViewHolder contentViewHolder = this.host;
        switch (i) {
            case 0:
                // Bit value 1 invalidates panel 0 and bit value 4096 invalidates panel 108, and
                // both may run in one pass.
                if ((contentViewHolder.invalidateFeatures & 1) != 0) {
                    contentViewHolder.invalidatePanel(0);
                }
                if ((contentViewHolder.invalidateFeatures & 4096) != 0) {
                    contentViewHolder.invalidatePanel(108);
                }
                // Cleared afterwards, so the next request starts with no pending bits.
                contentViewHolder.invalidatePosted = false;
                contentViewHolder.invalidateFeatures = 0;
                return;
            default: {
                // 55 = top | center horizontal
                contentViewHolder.popup.showAtLocation(contentViewHolder.modeView, 55, 0, 0);
                ViewFader fader = contentViewHolder.fadeAnimation;
                if (fader != null) {
                    // Cancels a fade still running from an earlier show before starting another.
                    fader.cancel();
                }
                if (contentViewHolder.decorInstalled) {
                    View view = contentViewHolder.decorView;
                    // Fades in only when the decor is installed and its view is laid out;
                    // otherwise the view appears at full opacity at once.
                    if (view != null && view.isLaidOut()) {
                        contentViewHolder.modeView.setAlpha(0.0F);
                        ViewFader animation = ViewAnimations.animate(contentViewHolder.modeView);
                        animation.alpha(1.0F);
                        contentViewHolder.fadeAnimation = animation;
                        animation.setListener(new FadeEndListener(0, this));
                        return;
                    }
                }
                contentViewHolder.modeView.setAlpha(1.0F);
                contentViewHolder.modeView.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
