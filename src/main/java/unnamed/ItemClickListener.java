/*
 * Item-click handler shared by three list popups, chosen by kind. Kind 0 forwards a click to a
 * SpinnerDropdownPopup's spinner. Kind 1 selects an item in a DropdownTextView and relays the
 * click to its own listener. Any other kind passes the position to a SearchView.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long id) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SpinnerDropdownPopup dropdownPopup = (SpinnerDropdownPopup) target;
                AdapterView spinner = dropdownPopup.spinner;
                spinner.setSelection(i);
                // performItemClick is called only when the spinner has a click listener, and the
                // item id comes from the popup's adapter at the clicked position.
                if (spinner.getOnItemClickListener() != null) {
                    spinner.performItemClick(view, i, dropdownPopup.adapter.getItemId(i));
                }
                dropdownPopup.dismiss();
                return;
            case 1:
                DropdownTextView textView = (DropdownTextView) target;
                ListPopup listPopup = textView.popup;
                // A negative position means no row was clicked. The item then comes from the popup
                // list's current selection, or is null when the popup is hidden.
                DropdownTextView.selectItem(textView, i < 0 ? !listPopup.popupWindow.isShowing() ? null : listPopup.listView.getSelectedItem() : textView.getAdapter().getItem(i));
                AdapterView.OnItemClickListener onItemClickListener = textView.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // Without a view or a valid position, the listener gets the popup list's
                    // selected view, position and id. When the popup is not showing, it gets null,
                    // -1 and Long.MIN_VALUE instead.
                    if (view == null || i < 0) {
                        view = !listPopup.popupWindow.isShowing() ? null : listPopup.listView.getSelectedView();
                        i = !listPopup.popupWindow.isShowing() ? -1 : listPopup.listView.getSelectedItemPosition();
                        id = !listPopup.popupWindow.isShowing() ? Long.MIN_VALUE : listPopup.listView.getSelectedItemId();
                    }
                    onItemClickListener.onItemClick(listPopup.listView, view, i, id);
                }
                listPopup.dismiss();
                return;
            default:
                ((SearchView) target).n(i);
                return;
        }
    }
}
