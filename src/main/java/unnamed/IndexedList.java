/*
 * Adds the RandomAccess marker to ObservableBase, passing all four constructor arguments unchanged
 * to the superclass.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class IndexedList extends ObservableBase implements RandomAccess {
   public IndexedList(DispatchTask checker, Object target, List values, DeferredTask listener) {
      super(checker, target, values, listener);
   }
}
