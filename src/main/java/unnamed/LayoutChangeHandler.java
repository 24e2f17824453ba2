/*
 * Reacts to a view's layout changes with a behavior chosen by kind, casting target to the type
 * that behavior needs. Kind 1 fits a dropdown host's background to its anchor view while that
 * anchor is visible. Kind 2 recomputes a SearchView's suggestion dropdown offset and width from
 * the anchor width and paddings. Kinds other than 0, 1 and 2 store the view's on-screen x position
 * and its visible window frame into a PopupHolder. Each call works from the current layout, and
 * nothing is kept between calls apart from what is written into the target.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.melrobex.degoogled.tempus.R;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {

  public final int kind;
  
  /**
   * Must match kind: a PopupHolder for the default branch, an AnchoredDropdownHost for 1, a
   * SearchView for 2; any other type makes the cast throw ClassCastException.
   */
  public final Object target;


  public LayoutChangeHandler(final int kind, final Object obj) {
      this.kind = kind;
      this.target = obj;
  }

  @Override
    public void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        switch (this.kind){
            case 0:
                throw null;
            default:{
                final PopupHolder popupHolder = (PopupHolder) this.target;
                final int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Only the horizontal screen coordinate is kept; location[1] is discarded.
                popupHolder.anchorX = location[0];
                // Fills the holder's existing Rect in place, so visibleFrame must already be
                // non-null.
                view.getWindowVisibleDisplayFrame(popupHolder.visibleFrame);
                return;
            }
            case 1:{
                final DropdownHost dropdownHost = (AnchoredDropdownHost) this.target;
                final View anchor = dropdownHost.anchor;
                // Zero is View.VISIBLE, so an invisible or gone anchor leaves the background as it
                // was.
                if (anchor.getVisibility() != 0) {
                    return;
                }
                final Background background = dropdownHost.background;
                if (background != null) {
                    final Rect rect = new Rect();
                    anchor.getDrawingRect(rect);
                    background.setBounds(rect);
                    background.updateAnchor(anchor, null);
                    return;
                }
                return;
            }
            case 2:{
                final SearchView searchView = (SearchView) this.target;
                final AutoCompleteTextView textView = searchView.A;
                final View dropDownAnchor = searchView.I;
                // Skips the update while the anchor is 0 or 1 pixel wide, leaving the previous
                // offset and width.
                if (dropDownAnchor.getWidth() <= 1) {
                    return;
                }
                final Resources resources = searchView.getContext().getResources();
                final int paddingLeft = searchView.C.getPaddingLeft();
                final Rect rect2 = new Rect();
                final boolean flag = LayoutFlags.enabled;
                final boolean b = searchView.getLayoutDirection() == 1;
                int n10;
                if (searchView.b0) {
                    n10 = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left);
                }
                else {
                    n10 = 0;
                }
                textView.getDropDownBackground().getPadding(rect2);
                int n11;
                // Layout direction 1 is right-to-left, which shifts only by the background's left
                // padding. Left-to-right example: paddingLeft 16, background padding 8 on each
                // side, no icon space (n10 = 0), anchor 300 wide gives offset 16 - 8 = 8 and width
                // 8 + 300 + 8 - 16 = 300.
                if (b) {
                    n11 = -rect2.left;
                }
                else {
                    n11 = paddingLeft - (rect2.left + n10);
                }
                textView.setDropDownHorizontalOffset(n11);
                textView.setDropDownWidth(n10 + (rect2.left + dropDownAnchor.getWidth() + rect2.right) - paddingLeft);
                return;
            }
        }
    }
}
