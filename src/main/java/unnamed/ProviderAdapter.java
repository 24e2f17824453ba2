/*
 * Node factory: create makes an ObservableTarget whose callback is this adapter's source, and bind
 * repoints an existing node to that source and refreshes it. Two adapters compare equal exactly
 * when they wrap the same source instance.
 */
package unnamed;

public final class ProviderAdapter extends NodeFactory2 {

   public final ResumableTask source;

   public ProviderAdapter(ResumableTask source) {
      this.source = source;
   }

   @Override
   public final ModifierAdapter create() {
      ObservableTarget target = new ObservableTarget();
      target.callback = this.source;
      return target;
   }

   @Override
   public final void bind(ModifierAdapter node) {
      // The cast assumes node came from create; any other node type throws ClassCastException.
      ObservableTarget target = (ObservableTarget)node;
      target.callback = this.source;
      // The refresh follows the callback swap, so the node runs with the new source.
      AppUtils.refresh(target);
   }

   @Override
   public final boolean equals(Object other) {
      boolean sameInstance = true;
      boolean sameSource = true;
      boolean result;
      if(this == other) {
         result = sameInstance;
      } else {
         if(other instanceof ProviderAdapter) {
            // Sources are compared by reference, not by equals.
            if(this.source == ((ProviderAdapter)other).source) {
               result = sameSource;
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Equal adapters share one source instance and so always share this hash code.
      return this.source.hashCode();
   }
}
