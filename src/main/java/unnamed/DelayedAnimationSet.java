/*
 * Wraps one animation and ends the parent's view transition once the animation is over. The set
 * posts itself to the parent; each frame sets the ready flag and each run clears it and posts
 * again. When the animation reports its end, the set marks itself ended and schedules itself
 * before the next draw, and that run ends the transition. A run that sees no frame since the
 * previous one ends it too.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class DelayedAnimationSet extends AnimationSet implements Runnable {

    public final View view;
    public final ViewGroup parent;
    public boolean ready = true;
    public boolean ended;
    public boolean finished;

    public DelayedAnimationSet(Animation child, ViewGroup parent, View view) {
        super(false);
        this.parent = parent;
        this.view = view;
        this.addAnimation(child);
        this.parent.post(this);
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation) {
        this.ready = true;
        if (this.ended) {
            // After the end, frames still report true until the transition has been finished, then
            // false.
            return !this.finished;
        }
        if (!super.getTransformation(currentTime, outTransformation)) {
            this.ended = true;
            PreDrawRunner.schedule(this.parent, this);
        }

        return true;
    }

    @Override
    public void run() {
        final ViewGroup parent = this.parent;
        if (!this.ended && this.ready) {
            this.ready = false;
            parent.post(this);
        } else {
            parent.endViewTransition(this.view);
            this.finished = true;
        }
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        this.ready = true;
        if (this.ended) {
            return !this.finished;
        }
        if (!super.getTransformation(currentTime, outTransformation, scale)) {
            this.ended = true;
            PreDrawRunner.schedule(this.parent, this);
        }

        return true;
    }
}
