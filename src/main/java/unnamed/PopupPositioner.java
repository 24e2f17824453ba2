/*
 * Implementations return one long for the popup's top-left; for x 100 and y 40 that is (100L <<
 * 32) | 40, so x is the value shifted right by 32 and y is the low half.
 */
package unnamed;

import android.graphics.Rect;

/**
 * Decides where a popup goes: from the anchor's bounds in its window, the window size, the layout
 * direction and the popup size (all in px) to the popup's top-left, packed as x in the high 32
 * bits and y in the low 32.
 */
public interface PopupPositioner {
    long position(Rect anchorBounds, int windowWidth, int windowHeight, LayoutDirectionValue direction, int popupWidth, int popupHeight);
}
