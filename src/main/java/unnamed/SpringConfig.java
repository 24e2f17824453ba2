/*
 * Holds a start value and a visibility threshold for a spring animation, and runs that spring on a
 * view's alpha.
 */
package unnamed;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import java.util.function.Function;

/**
 * A spring-animated float: it starts at initialValue and settles at its target once it is within
 * visibilityThreshold of it. A popup uses it to fade its content in.
 */
public final class SpringConfig {
    public final float initialValue;
    public final float visibilityThreshold;

    public SpringConfig(float initialValue, Function<Float, FloatVector1D> converter, float visibilityThreshold, int defaults) {
        // The start value goes through converter, and only the single component of the resulting
        // FloatVector1D is kept.
        this.initialValue = converter.apply(initialValue).value;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** Springs view's alpha from the initial value to fully opaque. */
    public void fadeIn(View view) {
        // The final position 1.0 is full opacity; no stiffness or damping is set, so the spring
        // uses its defaults.
        SpringAnimation animation = new SpringAnimation(view, DynamicAnimation.ALPHA, 1.0f);
        animation.setStartValue(initialValue);
        // The minimum visible change is the step size the spring treats as noticeable, and it
        // decides when the spring counts as settled at 1.0.
        animation.setMinimumVisibleChange(visibilityThreshold);
        // DynamicAnimation must be started on the main thread.
        animation.start();
    }
}
