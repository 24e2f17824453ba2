/*
 * Awaits this job's completion. A job that has already completed returns its unboxed result, or
 * throws its failure cause, at once. Otherwise the caller is parked on an AwaitContinuation until
 * the completion handler resumes it.
 */
package unnamed;

public final class DeferredAwaiter extends JobBase {
   public final Object awaitInternal(SuspendContinuation continuation) {
      try {
         Object state;
         Object result;
         do {
            state = getState();
            if (!(state instanceof IncompleteState)) {
               if (state instanceof FailedState) {
                  throw ((FailedState) state).cause;
               }
               result = CoreUtils.unboxState(state);
               return result;
            }
         } while (startInternal(state) < 0);
         AwaitContinuation awaiter = new AwaitContinuation(PlaybackController.intercepted(continuation), this);
         awaiter.initCancellability();
         CompletionDisposable handle = JobHelpers.invokeOnCompletion(this, true, new AwaitCompletionHandler(awaiter));
         // Cancelling the wait disposes the completion registration.
         awaiter.invokeOnCancellation(new DisposingHandler(2, handle));
         result = awaiter.getResult();
         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public DeferredAwaiter(boolean parentHandle) {
      super(parentHandle);
   }

   /**
    * Rethrows any throwable without wrapping checked exceptions.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
