/*
 * List adapter over a menu's items that hides the menu's expanded item. checkedIndex records where
 * that item sits, getCount drops one slot for it, and getItem shifts later positions past it.
 * notifyDataSetChanged recomputes the index first, so the count and positions match the current
 * menu.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melrobex.degoogled.tempus.R;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
   public final MenuPresenter menuView;
   /**
    * Index of the hidden expanded item in menu.items, or -1 when none is expanded or it isn't
    * found.
    */
   public int checkedIndex = -1;

   public MenuItemAdapter(MenuPresenter menuView) {
      this.menuView = menuView;
      this.updateCheckedIndex();
   }

   public final void updateCheckedIndex() {
      Item menu = this.menuView.menu;
      MenuItem2 expandedItem = menu.expandedItem;
      if (expandedItem != null) {
         menu.ensureItems();
         ArrayList<MenuItem2> items = menu.items;
         int i = 0;
         int size;
         for(size = menu.items.size(); i < size; ++i) {
            // Items are matched by identity, not by equals.
            if ((MenuItem2)items.get(i) == expandedItem) {
               this.checkedIndex = i;
               return;
            }
         }
      }
      this.checkedIndex = -1;
   }

   @Override
   public final MenuItem2 getItem(int position) {
      MenuPresenter presenter = this.menuView;
      Item menu = presenter.menu;
      menu.ensureItems();
      ArrayList<MenuItem2> items = menu.items;
      int checked = this.checkedIndex;
      // Example: items A, B, C, D with C expanded at 2 give a count of 3; position 1 maps to B and
      // position 2 skips to D.
      if (checked >= 0 && position >= checked) {
         position += 1;
      }

      return items.get(position);
   }

   @Override
   public final int getCount() {
      MenuPresenter presenter = this.menuView;
      Item menu = presenter.menu;
      menu.ensureItems();
      int count = menu.items.size();
      return this.checkedIndex < 0 ? count : count - 1;
   }

   @Override
   public final long getItemId(int position) {
      return (long)position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
         // A null convertView means there is no row to recycle, so a new one is inflated;
         // otherwise the old row is reused and rebound.
         convertView = this.menuView.inflater.inflate(R.layout.abc_list_menu_item_layout, parent, false);
      }

      MenuItemView itemView = (MenuItemView)convertView;
      itemView.setItemData(this.getItem(position));
      return convertView;
   }

   @Override
   public final void notifyDataSetChanged() {
      this.updateCheckedIndex();
      super.notifyDataSetChanged();
   }
}
