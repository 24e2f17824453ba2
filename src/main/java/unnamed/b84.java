/*
 * Pairs a z74 with a platform Rect; both are final references set once.
 */
package unnamed;

import android.graphics.Rect;

/**
 * A semantics node with its bounds in the host view, adjusted for clipping.
 */
public final class b84 {
    public final z74 a;
    public final Rect b;

    public b84(z74 a, Rect b) {
        this.a = a;
        this.b = b;
    }
}
