/*
 * Reacts to transitions according to kind. When a transition ends, kind 0 restores a view's alpha
 * to 1, kind 1 ends another transition, and any other kind counts down a TransitionGroup's pending
 * transitions. Each end callback removes this listener from the transition that fired it.
 */
package unnamed;

import android.view.View;

public final class TransitionAdapter extends TransitionListenerBase {
    public Object target;
    public final int kind;

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (this.kind) {
            case 0:
                View view = (View) this.target;
                CompatUtils viewCompat = ViewBoundsCompat.impl;
                viewCompat.setAlphaCompat(view, 1.0f);
                transition.removeListener(this);
                return;
            case 1:
                ((Transition) this.target).end();
                transition.removeListener(this);
                return;
            default:
                TransitionGroup group = (TransitionGroup) this.target;
                // With pendingCount 3, three end callbacks are needed; the third brings it to 0,
                // clears started so a later start can run the animators again, and calls onEnd.
                int remaining = group.pendingCount - 1;
                group.pendingCount = remaining;
                if (remaining == 0) {
                    group.started = false;
                    group.onEnd();
                }
                transition.removeListener(this);
                return;
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
        switch (this.kind) {
            case 2:
                TransitionGroup group = (TransitionGroup) this.target;
                // started guards runAnimators, so only the first transition of the group to start
                // runs them.
                if (!group.started) {
                    group.runAnimators();
                    group.started = true;
                    return;
                }
                return;
            default:
                return;
        }
    }

    public TransitionAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * target is left null here and must be set before a callback casts it to TransitionGroup.
     */
    public TransitionAdapter() {
        this.kind = 2;
    }
}
