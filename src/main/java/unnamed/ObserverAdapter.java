/*
 * Relays data-set changes to one of two targets, chosen by kind. Kind 0 is a ListAdapter2, whose
 * hasData flag follows the data and whose listeners are notified. Any other kind is a
 * PopupMenuHolder, which is refreshed on change while showing and dismissed on invalidation.
 */
package unnamed;

import android.database.DataSetObserver;

public final class ObserverAdapter extends DataSetObserver {
   public final int kind;
   public final Object target;

   public ObserverAdapter(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged() {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 0 -> {
            ListAdapter2 adapter = (ListAdapter2)target;
            // hasData is updated before notifying, so listeners reacting to the notification see
            // the new flag.
            adapter.hasData = true;
            adapter.notifyDataSetChanged();
         }
         default -> {
            PopupMenuHolder holder = (PopupMenuHolder)target;
            // A popup that is not showing is not refreshed.
            if (holder.popup.isShowing()) {
               holder.refresh();
            }
         }
      }
   }

   @Override
   public final void onInvalidated() {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 0 -> {
            ListAdapter2 adapter = (ListAdapter2)target;
            adapter.hasData = false;
            adapter.notifyDataSetInvalidated();
         }
         default -> ((PopupMenuHolder)target).dismiss();
      }
   }
}
