/*
 * When the popup's list starts touch scrolling, runs the popup's update task at once, after
 * dropping any queued copy of it.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final DropDownPopup owner;

    public PopupScrollListener(DropDownPopup listPopupWindow) {
        this.owner = listPopupWindow;
    }

    /**
     * Scroll positions are not used; only state changes matter.
     */
    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        DropDownPopup listPopupWindow = this.owner;
        PopupUpdater updateRunnable = listPopupWindow.updateRunnable;
        PopupWindow popupWindow = listPopupWindow.popup;
        // State 1 is SCROLL_STATE_TOUCH_SCROLL and input mode 2 is INPUT_METHOD_NOT_NEEDED; the
        // update is also skipped when the popup has no content.
        if (scrollState == 1 && popupWindow.getInputMethodMode() != 2 && popupWindow.getContentView() != null) {
            listPopupWindow.handler.removeCallbacks(updateRunnable);
            updateRunnable.run();
        }
    }
}
