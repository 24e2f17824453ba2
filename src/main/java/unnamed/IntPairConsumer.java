/*
 * Adapts an ActionHandler to a two-argument function bound to one DatabaseHolder, and returns
 * Unit.
 */
package unnamed;

public final class IntPairConsumer implements TwoArgFunction {
   public final int index;
   public final ActionHandler action;
   public final DatabaseHolder receiver;

   public IntPairConsumer(ActionHandler action, DatabaseHolder receiver, int index) {
      this.index = index;
      this.action = action;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Every index value leads to the same call. Both arguments are cast to Integer, so an
      // argument of any other type throws ClassCastException.
      int index = this.index;
      Unit unit = Unit.INSTANCE;
      switch(index) {
      case 0:
         this.action.handle(this.receiver, (Integer) first, (Integer) second);
         return unit;
      default:
         this.action.handle(this.receiver, (Integer) first, (Integer) second);
         return unit;
      }
   }
}
