/*
 * value is read once from ViewConfiguration when this class initializes and is never read again.
 */
package unnamed;

import android.view.ViewConfiguration;

/**
 * The platform's scroll friction, which fling decay is computed with.
 */
public final class ScrollFriction {
    public static final float value = ViewConfiguration.getScrollFriction();

    private ScrollFriction() {}
}
