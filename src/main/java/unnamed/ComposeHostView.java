/*
 * Hosts composed UI in a FrameLayout and exposes the semantics owner of what it shows.
 * measureAndLayout runs a synchronous pass at the view's current size. screenToLocal turns packed
 * screen positions into positions relative to the view's top-left corner on screen.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view that hosts composed UI: it lays out on demand and maps screen positions to its own
 * coordinates (positions are packed floats, x in the high half).
 */
public class ComposeHostView extends FrameLayout {
    private final int[] location = new int[2];
    /** The semantics of what this view shows; its root node is the view's layout root. */
    public final SemanticsOwner semanticsOwner = new SemanticsOwner();

    public ComposeHostView(Context context) {
        super(context);
    }

    /** Runs a pending measure and layout now; forceMeasure also measures a clean view. */
    public void measureAndLayout(boolean forceMeasure) {
        if (forceMeasure || isLayoutRequested()) {
            // Both specs are EXACTLY the current width and height, so the pass re-measures without
            // changing size, and layout reuses the current bounds.
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
        }
    }

    public long screenToLocal(long screenPosition) {
        // The location array is reused between calls and is filled with the view's on-screen left
        // and top.
        getLocationOnScreen(location);
        // The high 32 bits hold the float bits of x and the low 32 bits those of y. Example:
        // screen point (300.0, 500.0) with the view at (100, 200) gives (200.0, 300.0).
        float x = Float.intBitsToFloat((int) (screenPosition >> 32)) - location[0];
        float y = Float.intBitsToFloat((int) screenPosition) - location[1];
        return DpSizes.packFloats(x, y);
    }

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    /** Holds the root of the semantics tree. */
    public static final class SemanticsOwner {
        public Object rootNode;

        public Object getRootNode() {
            return rootNode;
        }
    }
}
