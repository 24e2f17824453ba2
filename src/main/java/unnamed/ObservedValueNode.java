/*
 * Stores an observed state and invokes listener with the new value only when it differs from the
 * stored one by ObjectUtils.areEqual.
 */
package unnamed;

public final class ObservedValueNode extends ModifierAdapter implements StateObserverNode {
   public ObservedState value;

   public DispatchTask listener;

   @Override
   public final void setValue(ObservedState newVal) {
      if (!ObjectUtils.areEqual(value, newVal)) {
         value = newVal;
         listener.invoke(newVal);
      }

   }
}
