/*
 * Keeps a growable Object array in which slots 0 to size-1 hold the elements in order, and
 * removals and clear null the slots they free. Every insertion first secures capacity through
 * grow, which at least doubles the array. It then shifts the tail right with System.arraycopy
 * before writing. Removals shift left instead. asList exposes the same storage through one cached
 * ListView. Indices are checked only by array access and arraycopy, so callers must pass 0..size
 * for inserts and 0..size-1 for removals.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ArrayBackedList implements RandomAccess {
   /**
    * Backing storage, whose length is the capacity and may exceed size. grow swaps in a new array,
    * so a reference taken before a growing call points at stale storage.
    */
   public Object[] elements;

   public ArrayBackedList(Object[] elements) {
      this.elements = elements;
      this.size = 0;
   }

   /**
    * Opens a gap at index by shifting size-index elements one slot right, then stores element
    * there. With [a,b,c], insert(1,x) moves b and c to slots 2 and 3 and gives [a,x,b,c]. If index
    * equals size, the shift is skipped and the element is appended. If index is above size,
    * arraycopy throws because its length goes negative.
    */
   public final void insert(int index, Object element) {
      // Room for exactly one more element is needed before the shift.
      int capacity = this.size + 1;
      if (this.elements.length < capacity) {
         this.grow(capacity);
      }

      Object[] elements = this.elements;
      if (index != this.size) {
         System.arraycopy(elements, index, elements, index + 1, this.size - index);
      }

      elements[index] = element;
      this.size++;
   }

   public final void add(Object element) {
      int capacity = this.size + 1;
      if (this.elements.length < capacity) {
         this.grow(capacity);
      }

      Object[] values = this.elements;
      values[this.size] = element;
      this.size++;
   }

   /**
    * Count of live elements. The constructor sets it to 0 whatever the passed array holds, so
    * every slot of that array counts as free.
    */
   public int size;

   /**
    * Inserts the live elements of another ArrayBackedList at index, shifting the tail right by
    * buffer.size in one arraycopy. An empty buffer returns before any growth.
    */
   public final void insertBuffer(int index, ArrayBackedList buffer) {
      int length = buffer.size;
      if (length == 0) {
         return;
      }

      int newSize = this.size + length;
      if (this.elements.length < newSize) {
         this.grow(newSize);
      }

      Object[] elements = this.elements;
      if (index != this.size) {
         System.arraycopy(elements, index, elements, index + length, this.size - index);
      }

      System.arraycopy(buffer.elements, 0, elements, index, length);
      this.size += length;
   }

   /**
    * Uses the same gap-and-fill as insertBuffer, but copies with get(j). For example, inserting
    * [x,y] at 0 into [a] moves a to slot 2 and yields [x,y,a].
    */
   public final void insertList(int index, List elements) {
      if (elements.isEmpty()) {
         return;
      }

      int count = elements.size();
      int newSize = this.size + count;
      if (this.elements.length < newSize) {
         this.grow(newSize);
      }

      Object[] values = this.elements;
      if (index != this.size) {
         System.arraycopy(values, index, values, index + count, this.size - index);
      }

      int k = elements.size();
      if (0 < k) {
         for (int j = 0; j < k; j++) {
            values[j + index] = elements.get(j);
         }
      }

      this.size += count;
   }

   /**
    * Fills the gap from any Collection through its iterator and returns false only for an empty
    * collection. The gap width comes from collection.size(), so the iterator must yield exactly
    * that many elements.
    */
   public final boolean insertCollection(int index, Collection collection) {
      if (collection.isEmpty()) {
         return false;
      }

      int count = collection.size();
      int newSize = this.size + count;
      if (this.elements.length < newSize) {
         this.grow(newSize);
      }

      Object[] values = this.elements;
      if (index != this.size) {
         System.arraycopy(values, index, values, index + count, this.size - index);
      }

      int j = 0;
      for (Object element : collection) {
         // j turns negative only after int overflow, and that case is routed to
         // FeatureFlags2.throwIndexOverflow.
         if (j < 0) {
            FeatureFlags2.throwIndexOverflow();
            throw null;
         }

         values[j + index] = element;
         j++;
      }

      this.size += count;
      return true;
   }

   /**
    * Created on first asList call and reused afterwards, one per instance.
    */
   public ListView view;

   public final List asList() {
      ListView view = this.view;
      if (view == null) {
         view = new ListView(this);
         this.view = view;
      }

      return view;
   }

   /**
    * Nulls each live slot so the array stops referencing removed objects, but keeps the current
    * capacity.
    */
   public final void clear() {
      Object[] values = this.elements;
      int iterationCount = this.size;

      for (int slotIndex = 0; slotIndex < iterationCount; slotIndex++) {
         values[slotIndex] = null;
      }

      this.size = 0;
   }

   /**
    * Compares from slot 0 and returns false as soon as the last live slot, size-1, fails to match.
    * An empty list returns false without reading the array.
    */
   public final boolean contains(Object value) {
      int endIndex = this.size - 1;
      if (endIndex >= 0) {
         int index = 0;

         for (; !ObjectUtils.areEqual(this.elements[index], value); index++) {
            if (index == endIndex) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Returns the first matching index, or -1 when no live slot matches.
    */
   public final int indexOf(Object value) {
      Object[] values = this.elements;
      int count = this.size;

      for (int index = 0; index < count; index++) {
         if (ObjectUtils.areEqual(value, values[index])) {
            return index;
         }
      }

      return -1;
   }

   /**
    * Removes only the first occurrence, located by indexOf.
    */
   public final boolean remove(Object value) {
      int idx = this.indexOf(value);
      if (idx >= 0) {
         this.removeAt(idx);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Shifts the slots after index one place left and nulls the old last slot. From [a,b,c],
    * removeAt(0) returns a and leaves [b,c,null]. Removing the last element needs no shift.
    */
   public final Object removeAt(int index) {
      Object[] elements = this.elements;
      Object element = elements[index];
      if (index != this.size - 1) {
         System.arraycopy(elements, index + 1, elements, index, this.size - (index + 1));
      }

      elements[--this.size] = null;
      return element;
   }

   /**
    * Removes the range from start inclusive to end exclusive. With [a,b,c,d,e], removeRange(1,3)
    * moves d and e to slots 1 and 2, sets newSize to 3 and nulls slots 3 and 4. When end reaches
    * size no copy is needed, and when end is not above start nothing happens.
    */
   public final void removeRange(int start, int end) {
      if (end > start) {
         if (end < this.size) {
            Object[] values = this.elements;
            System.arraycopy(values, end, values, start, this.size - end);
         }

         int newSize = this.size - (end - start);
         int endIndex = this.size - 1;
         if (newSize <= endIndex) {
            for (int i = newSize; ; i++) {
               this.elements[i] = null;
               if (i == endIndex) {
                  break;
               }
            }
         }

         this.size = newSize;
      }
   }

   /**
    * Allocates max(minCapacity, twice the current length) and copies the whole old array. Doubling
    * keeps repeated adds cheap, while minCapacity wins for bulk inserts or a zero-length array.
    * For example, length 4 needing 5 gives 8, and length 0 needing 1 gives 1.
    */
   public final void grow(int minCapacity) {
      Object[] values = this.elements;
      int oldSize = values.length;
      int newSize = Math.max(minCapacity, oldSize * 2);
      Object[] elements = new Object[newSize];
      System.arraycopy(values, 0, elements, 0, oldSize);
      this.elements = elements;
   }
}
