/*
 * A RecyclerView subclass that has only the two-argument constructor used for layout inflation,
 * plus one public method.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that can be told to jump to a position from a posted action.
 */
public class ScrollingRecyclerView extends RecyclerView {
    public ScrollingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Jumps to the position without animating. */
    public final void m0(int position) {
        // scrollToPosition hands the jump to the layout manager, which applies it on its next
        // layout pass.
        scrollToPosition(position);
    }
}
