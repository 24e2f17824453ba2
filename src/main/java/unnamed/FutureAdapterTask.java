/*
 * Runs a callable and reports its outcome to a ValueFuture. call invokes the callable and yields
 * null, while onSuccess and onFailure complete the future. The future is stored twice, as future
 * and futureOwner, both from the constructor argument. isDone defers to the future and
 * pendingToString to the callable.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class FutureAdapterTask extends AbstractFutureTask {
   public final ValueFuture future;
   public final CallableTask callable;
   public final MainDispatcher directExecutor = MainDispatcher.INSTANCE;
   public final ValueFuture futureOwner;

   public FutureAdapterTask(ValueFuture future, CallableTask callable) {
      this.futureOwner = future;
      this.future = future;
      this.callable = callable;
   }

   @Override
   public final void onFailure(Throwable throwable) {
      ValueFuture future = this.future;
      // The future's task link is cleared before the future is completed, on both the success and
      // the failure path.
      future.task = null;
      // An ExecutionException is unwrapped, so the future fails with its cause rather than the
      // wrapper.
      if (throwable instanceof ExecutionException) {
         ExecutionException executionException = (ExecutionException)throwable;
         Throwable cause = executionException.getCause();
         future.setException(cause);
      } else if (throwable instanceof CancellationException) {
         // A cancellation cancels the future with false passed, and no exception is stored.
         future.cancel(false);
      } else {
         future.setException(throwable);
      }
   }

   @Override
   public final void onSuccess(Object result) {
      this.future.task = null;
      futureOwner.set(result);
   }

   @Override
   public final String pendingToString() {
      return this.callable.toString();
   }

   @Override
   public final boolean isDone() {
      return this.future.isDone();
   }

   @Override
   public final Object call() throws IOException {
      // The callable's own result is discarded; this task always yields null.
      this.callable.call();
      return null;
   }
}
