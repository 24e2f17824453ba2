/*
 * A ValueProvider that ignores its context and returns the current value of the wrapped
 * ParcelableMutableState on every call, so results follow later state changes. Two holders are
 * equal only when they wrap the very same state object, and hashCode delegates to that state.
 */
package unnamed;

public final class DynamicValueHolder implements ValueProvider {
   public final ParcelableMutableState state;

   public DynamicValueHolder(ParcelableMutableState state) {
      this.state = state;
   }

   @Override
   public final Object provide(ValueContext context) {
      return this.state.getValue();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DynamicValueHolder)) {
         return false;
      } else {
         DynamicValueHolder holder = (DynamicValueHolder)other;
         return this.state == holder.state;
      }
   }

   @Override
   public final int hashCode() {
      return this.state.hashCode();
   }

   @Override
   public final String toString() {
      return "DynamicValueHolder(state=" + this.state + ")";
   }
}
