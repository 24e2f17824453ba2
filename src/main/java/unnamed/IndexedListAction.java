/*
 * Deferred action on a shared collection, chosen by constructor. The BooleanHolder form (mode 0)
 * adds the index to an IndexedSet and stores in the holder whether the set changed. The Collection
 * form (mode 1) inserts every element at that index into a List.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class IndexedListAction implements DatabaseTask {
   public final int index;
   public final Object target;
   public final int mode;

   @Override
   public final Object invoke(Object sharedList) {
      int currentMode = mode;
      Object currentTarget = target;
      int currentIndex = index;
      
      boolean changed;
      if (currentMode == 0) {
         BooleanHolder result = (BooleanHolder) currentTarget;
         IndexedSet set = (IndexedSet) sharedList;
         changed = set.add(currentIndex);
         result.value = changed;
      } else {
         Collection toAdd = (Collection) currentTarget;
         List list = (List) sharedList;
         // Under List.addAll rules this is false for an empty collection and throws for an
         // out-of-range index.
         changed = list.addAll(currentIndex, toAdd);
      }
      
      return changed;
   }

   public IndexedListAction(int index, Collection<?> target) {
      this.mode = 1;
      this.index = index;
      this.target = target;
   }

   public IndexedListAction(int index, BooleanHolder target) {
      this.mode = 0;
      this.target = target;
      this.index = index;
   }
}
