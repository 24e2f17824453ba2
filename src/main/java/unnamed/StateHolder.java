/*
 * Wraps one el3 state in a ja2 subclass; the field never changes.
 */
package unnamed;

public final class StateHolder extends ja2 {
   public final el3 state;

   public StateHolder(el3 state) {
      this.state = state;
   }
}
