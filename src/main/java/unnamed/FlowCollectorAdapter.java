/*
 * Adapts an emitter to emit: the value and continuation go to the action in swapped order, and any
 * result other than the suspension marker is reported as Unit.
 */
package unnamed;

public final class FlowCollectorAdapter implements CoroutineState {
   public final Emitter action ;

   public FlowCollectorAdapter (EmitterImpl action ) {
      this.action = action;
   }

   @Override
   public final Object emit (Object value , Continuation2 continuation ) {
      Object result = this.action.emit(continuation, value);
      return result == CoroutineSuspension.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
