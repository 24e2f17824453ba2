/*
 * Base comparator whose reverse wraps it in a ReverseComparator.
 */
package unnamed;

import java.util.Comparator;

public abstract class KeyComparator implements Comparator {
   public KeyComparator() {
   }

   public KeyComparator reverse() {
      return new ReverseComparator(this);
   }

   public KeyComparator(int ignored) {
   }
}
