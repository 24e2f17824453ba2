/*
 * Keeps one Paint by reference; the Paint itself stays mutable.
 */
package unnamed;

import android.graphics.Paint;

/**
 * Holds the paint style a node is drawn with.
 */
public final class StyleHolder {
    public final Paint style;

    public StyleHolder(Paint style) {
        this.style = style;
    }
}
