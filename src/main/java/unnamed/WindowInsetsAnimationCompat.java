/*
 * Picks the animation backend once, at construction. From API 30 it wraps a platform animation
 * made by AnimationFactory. Below that, AnimationImplBase receives the same int, interpolator and
 * long directly.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class WindowInsetsAnimationCompat {
    public AnimationImpl impl;

    public WindowInsetsAnimationCompat(int n, Interpolator interpolator, long l) {
        int n2 = Build.VERSION.SDK_INT;
        int n3 = 30;
        if (n2 >= n3) {
            AnimationImplApi30 animationImplApi30 = new AnimationImplApi30(AnimationFactory.create(n, interpolator, l));
            this.impl = animationImplApi30;
        } else {
            AnimationImplBase animationImplBase = new AnimationImplBase(n, interpolator, l);
            this.impl = animationImplBase;
        }
    }
}
