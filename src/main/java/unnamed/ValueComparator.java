/*
 * Orders keys by the Comparable values they map to in the given HashMap. A missing key or a null
 * value makes compare throw NullPointerException.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class ValueComparator extends KeyComparator {

   public final HashMap values;

   public ValueComparator(HashMap values) {
      super(0);
      this.values = values;
   }

   @Override
   public final int compare(Object key1, Object key2) {
      HashMap cmp = this.values;
      Object first = cmp.get(key1);
      Objects.requireNonNull(first);
      Object second = cmp.get(key2);
      Objects.requireNonNull(second);
      Comparable left = (Comparable)first;
      Comparable right = (Comparable)second;
      int result;
      if (left == right) {
         result = 0;
      } else {
         // Comparing right to left puts higher values first. For example, with a=1 and b=2,
         // compare(a, b) is positive, so b sorts before a.
         result = right.compareTo(left);
      }

      return result;
   }
}
