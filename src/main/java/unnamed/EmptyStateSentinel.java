/*
 * Shared empty state of kind NONE at index 0, whose map view and entry view both return the
 * inherited entries object.
 */
package unnamed;

import java.util.Map;

public final class EmptyStateSentinel extends StateBase {
   public static final EmptyStateSentinel DEFAULT = new EmptyStateSentinel(StateKind.NONE, 0);

   public EmptyStateSentinel(StateKind kind, int index) {
      super(kind, index);
   }

   @Override
   public final Map getMap() {
      return entries;
   }

   @Override
   public final EntryCollection getEntries() {
      return entries;
   }
}
