/*
 * Draws a divider drawable below qualifying list rows and reserves matching bottom space for it.
 * getItemOffsets and onDraw both use shouldDrawDivider, so the reserved space and the drawn lines
 * agree. A row qualifies only when its holder is an enabled PreferenceViewHolder. For an inner
 * row, the next row's holder decides through its isChecked; for the last visible child,
 * allowDividerAfterLast decides.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GroupDividerDecoration
        extends ListItemDecoration {
    public Drawable divider;
    public int dividerHeight;
    public boolean allowDividerAfterLast;
    public final PreferenceListScreen screen;

    public GroupDividerDecoration(PreferenceListScreen screen) {
        this.screen = screen;
        // Dividers after the last visible child are allowed until a caller clears this flag.
        this.allowDividerAfterLast = true;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, ListState state) {
        if (!this.shouldDrawDivider(view, parent)) {
            return;
        } else {
            // Reserving dividerHeight here keeps the line drawn in onDraw from overlapping the
            // next row.
            outRect.bottom = this.dividerHeight;
            return;
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        // With no drawable nothing is drawn, but getItemOffsets still reserves the space.
        if (this.divider == null) {
            return;
        }
        final int childCount = parent.getChildCount();
        final int width = parent.getWidth();
        int i = 0;
        while (i < childCount) {
            View child = parent.getChildAt(i);
            if (this.shouldDrawDivider(child, parent)) {
                final int top = ((int) child.getY());
                final int bottom = top + child.getHeight();
                // The divider spans the full parent width and starts at the child's bottom edge;
                // for example, a child at y 100 with height 50 and dividerHeight 2 gets bounds 0,
                // 150, width, 152.
                this.divider.setBounds(0, bottom, width, this.dividerHeight + bottom);
                this.divider.draw(canvas);
            }
            i = i + 1;
        }
    }

    // The last child uses the flag; any other needs the next holder to agree
    public final boolean shouldDrawDivider(View view, RecyclerView parent) {
        boolean result = false;
        final BaseViewHolder holder = parent.M(view);
        if ((holder instanceof PreferenceViewHolder) && (((PreferenceViewHolder) holder).isEnabled)) {
            final int index = parent.indexOfChild(view);
            // The index counts only attached children, so "last" means the last visible child, not
            // the adapter's final item.
            if (index >= parent.getChildCount() - 1) {
                return this.allowDividerAfterLast;
            } else {
                final BaseViewHolder next = parent.M(parent.getChildAt(index + 1));
                if ((next instanceof PreferenceViewHolder) && (((PreferenceViewHolder) next).isChecked)) {
                    result = true;
                }
                return result;
            }
        } else {
            return result;
        }
    }
}
