/*
 * Finishes a running animation of the owner's container view, with the clean-up chosen by kind.
 * Kind 0 undoes translations, hides the container, ends its transitioning state and hands the
 * pending action mode to its callback for destruction. Every other kind only drops the current
 * animation and asks the container for a new layout. Both paths clear currentShowAnim, so the
 * owner sees no current animation afterwards.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class AnimationEndAction extends AnimatorListenerBase {
    public final int kind;
    public final ActionBarImpl owner;

    public AnimationEndAction(final ActionBarImpl owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void runEndAction() {
        switch (this.kind) {
            default: {
                final ActionBarImpl owner = this.owner;
                owner.currentShowAnim = null;
                owner.containerView.requestLayout();
                return;
            }
            case 0: {
                final ActionBarImpl owner2 = this.owner;
                // Translations are reset only when content animations are enabled and a content
                // view exists; otherwise they are left as the animation ended them.
                if (owner2.contentAnimationsEnabled) {
                    final View contentView = owner2.contentView;
                    if (contentView != null) {
                        contentView.setTranslationY(0.0f);
                        owner2.containerView.setTranslationY(0.0f);
                    }
                }
                owner2.containerView.setVisibility(View.GONE);
                owner2.containerView.setTransitioning(false);
                owner2.currentShowAnim = null;
                final ActionModeCallback callback = owner2.modeCallback;
                if (callback != null) {
                    // The callback runs once, and clearing the mode and callback afterwards keeps
                    // a later end from destroying the same mode again.
                    callback.onDestroyActionMode(owner2.deferredMode);
                    owner2.deferredMode = null;
                    owner2.modeCallback = null;
                }
                final View overlay = owner2.overlayLayout;
                if (overlay != null) {
                    final WeakHashMap viewMap = ViewCompatHelper.viewMap;
                    overlay.requestApplyInsets();
                }
                return;
            }
        }
    }
}
