package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

/**
 * Adapter that lists a MenuBuilder's items and hides the expanded item, if there is one. When
 * isFromMenuModel is true it lists every item in menu.items; otherwise it lists only the
 * non-action items. selectedPosition is the index of the hidden item. getCount drops one from the
 * size, and getItem skips over that index, so the expanded item never appears.
 * notifyDataSetChanged recomputes the index before it notifies, so the count and positions match
 * the menu's current items.
 */
public final class MenuAdapter extends BaseAdapter {
    public boolean forceShowIcon;
    public final LayoutInflater inflater;
    public final MenuBuilder menu;
    public final int itemLayoutRes;
    /**
     * -1 means no item is hidden, so every item is shown.
     */
    public int selectedPosition = -1;
    public final boolean isFromMenuModel;

    public MenuAdapter(MenuBuilder menuBuilder, LayoutInflater layoutInflater, boolean z, int i) {
        this.isFromMenuModel = z;
        this.inflater = layoutInflater;
        this.menu = menuBuilder;
        this.itemLayoutRes = i;
        updateSelectedPosition();
    }

    /**
     * selectedPosition is the index of the expanded item in menu.items, or -1 when there is none
     * or it is not found. This search uses the same list that the adapter shows.
     */
    public final void updateSelectedPosition() {
        MenuBuilder menuBuilder = this.menu;
        MenuItem2 menuItem2 = menuBuilder.expandedItem;
        if (menuItem2 != null) {
            ArrayList arrayList;
            if (this.isFromMenuModel) {
                // Refreshes menu.items before the search, so the index matches the list that
                // getItem and getCount read.
                menuBuilder.ensureItemsUpdated();
                arrayList = menuBuilder.items;
            } else {
                arrayList = menuBuilder.getNonActionItems();
            }
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                // Compares by identity, so an equal but different MenuItem2 object does not match.
                if (((MenuItem2) arrayList.get(i)) == menuItem2) {
                    this.selectedPosition = i;
                    return;
                }
            }
        }
        this.selectedPosition = -1;
    }

    @Override // android.widget.Adapter
    public final MenuItem2 getItem(int i) {
        ArrayList nonActionItems;
        if (this.isFromMenuModel) {
            this.menu.ensureItemsUpdated();
            nonActionItems = this.menu.items;
        } else {
            nonActionItems = this.menu.getNonActionItems();
        }
        int i2 = this.selectedPosition;
        // Shifts positions at or after the hidden item up by one. Example: items A, B, C with B
        // expanded at 1 give a count of 2, getItem(0) returns A and getItem(1) reads index 2 and
        // returns C.
        if (i2 >= 0 && i >= i2) {
            i++;
        }
        return (MenuItem2) nonActionItems.get(i);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        ArrayList nonActionItems;
        if (this.isFromMenuModel) {
            this.menu.ensureItemsUpdated();
            nonActionItems = this.menu.items;
        } else {
            nonActionItems = this.menu.getNonActionItems();
        }
        // Drops exactly one from the count while an item is hidden, which matches the one index
        // getItem skips.
        return this.selectedPosition < 0 ? nonActionItems.size() : nonActionItems.size() - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        boolean z = false;
        if (view == null) {
            // Inflates a new row only when the list offers no view to reuse.
            view = this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        int i2 = getItem(i).groupId;
        int i3 = i - 1;
        // The first row compares with itself, so it never gets a divider; later rows get one when
        // their group id differs from the row above.
        int i4 = i3 >= 0 ? getItem(i3).groupId : i2;
        ListMenuItemView listMenuItemView = (ListMenuItemView) view;
        if (this.menu.isGroupDividersEnabled() && i2 != i4) {
            z = true;
        }
        listMenuItemView.setGroupDividerEnabled(z);
        MenuItemView menuItemView = (MenuItemView) view;
        // Only ever turns forced icons on.
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        menuItemView.setItemData(getItem(i));
        return view;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // Must run before the superclass call, so observers that read getCount and getItem again
        // see the updated hidden index.
        updateSelectedPosition();
        super.notifyDataSetChanged();
    }
}
