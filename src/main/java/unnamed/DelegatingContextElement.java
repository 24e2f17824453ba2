/*
 * Implements ContextHolder by passing each of its four operations unchanged to the wrapped
 * delegate, so lookups, folds and key removal behave as on that delegate.
 */
package unnamed;

public final class DelegatingContextElement implements ContextHolder {
   public final ContextHolder delegate;
   public final Throwable cause;

   public DelegatingContextElement(ContextHolder delegate, Throwable cause) {
      this.delegate = delegate;
      this.cause = cause;
   }

   @Override
   public final ContextHolder plus(ContextHolder context) {
      // The result comes from the delegate, so combining yields the delegate's context, not
      // another wrapper.
      return delegate.plus(context);
   }

   @Override
   public final Element get(LifecycleAware key) {
      return delegate.get(key);
   }

   @Override
   public final Object fold(TwoArgFunction operation, Object initial) {
      return delegate.fold(operation, initial);
   }

   @Override
   public final ContextHolder minusKey(LifecycleAware key) {
      return delegate.minusKey(key);
   }
}
