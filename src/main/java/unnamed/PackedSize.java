package unnamed;

/**
 * Wraps a long that packs two floats: the width in the high 32 bits and the height in the low 32
 * bits. A special sentinel value marks an unspecified size.
 */
public final class PackedSize {
   public final long packed;

   public PackedSize(long packed) {
      this.packed = packed;
   }

   public static final boolean equals_impl0(long first, long second) {
      return first == second;
   }

   public static final float minDimension_impl(long packed) {
      // Masking with 0x7fffffff clears each sign bit, so the minimum is taken over absolute
      // values. Example: width 3.0 and height -2.0 give 2.0.
      return Math.min(Float.intBitsToFloat((int)(packed >> 32 & 0x7fffffffL)),
            Float.intBitsToFloat((int)(packed & 0x7fffffffL)));
   }

   // The unspecified size value also counts as empty.
   public static final boolean isEmpty_impl(long packed) {
      // The non-short-circuit operators evaluate all three tests. A zero or negative width or
      // height makes the size empty.
      return packed == 9205357640488583168L | Float.intBitsToFloat((int)(packed >> 32)) <= 0.0F
            | Float.intBitsToFloat((int)(packed & 0xffffffffL)) <= 0.0F;
   }

   public static String toString_impl(long packed) {
      if (packed != 9205357640488583168L) {
         return TextConcat.join("Size(", CursorUtil.formatFloat(Float.intBitsToFloat((int)(packed >> 32))), ", ",
               CursorUtil.formatFloat(Float.intBitsToFloat((int)(packed & 0xffffffffL))), ")");
      }

      return "Size.Unspecified";
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof PackedSize) {
         long otherPacked = ((PackedSize)other).packed;
         if (this.packed == otherPacked) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packed);
   }

   @Override
   public final String toString() {
      return toString_impl(this.packed);
   }
}
