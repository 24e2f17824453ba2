/*
 * Holds ten int slots plus a bitmask of which slots have been set, so a read can tell a stored
 * value from an unset one.
 */
package unnamed;

public final class IntSlotTable {
   public final int[] values = new int[10];
   public int mask;

   /**
    * Only slot 7 is read. After setValue(7, 42), bit 0x80 is set in the mask and this returns 42;
    * before any such call it returns 65535.
    */
   public final int getValueOrDefault() {
      int currentMask = this.mask;
      int result;
      if((currentMask >> 7 & 1) != 0) {
         result = this.values[7];
      } else {
         result = 65535;
      }

      return result;
   }

   /**
    * An index outside 0..9 is ignored, leaving both the mask and the values unchanged.
    */
   public final void setValue(int index, int value) {
      if(index >= 0) {
         int[] slots = this.values;
         if(index < slots.length) {
            this.mask |= 1 << index;
            slots[index] = value;
         }
      }
   }
}
