/*
 * Continuation that stores a resumed value and re-enters CoroutineSupport.runSuspend with itself
 * as the last argument.
 */
package unnamed;

public final class ResultContinuation extends BaseContinuation {
   public int stateFlags;
   public Object result;
   public Job job;
   public CoroutineState coroutineState;
   public Dispatcher dispatcher;
   public boolean started;

   @Override
   public final Object invokeSuspend(Object result){
      this.result = result;
      // Sets the sign bit of stateFlags, keeping the lower bits, before re-entry.
      this.stateFlags |= Integer.MIN_VALUE;
      return CoroutineSupport.runSuspend(null, null, false, this);
   }

   public ResultContinuation(Continuation2 completion) {
      super(completion);
   }
}
