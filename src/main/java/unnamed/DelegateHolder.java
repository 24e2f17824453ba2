/*
 * Keeps a single Collection2 reference, fixed at construction, with no other behavior.
 */
package unnamed;

public final class DelegateHolder {
   public final Collection2 delegate;

   public DelegateHolder(Collection2 delegate) {
      this.delegate = delegate;
   }
}
