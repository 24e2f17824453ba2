/*
 * Implements the QueueOps atomic primitives with five field updaters supplied by the caller, one
 * for each field touched. The compare-and-set methods act on a QueueHolder: headUpdater holds
 * WaiterState values, stateUpdater holds Waiter values, and casRaw uses casUpdater with plain
 * objects. The two get-and-set methods swap in WaiterState.DONE or Waiter.EMPTY and return the
 * value that was there. setNext and setThread write Waiter fields with lazySet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaterQueueOps extends QueueOps {
   public final AtomicReferenceFieldUpdater casUpdater;
   public final AtomicReferenceFieldUpdater headUpdater;
   public final AtomicReferenceFieldUpdater nextUpdater;
   public final AtomicReferenceFieldUpdater stateUpdater;
   public final AtomicReferenceFieldUpdater threadUpdater;

   public AtomicFieldUpdaterQueueOps(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater casUpdater) {
      this.threadUpdater = threadUpdater;
      this.nextUpdater = nextUpdater;
      this.stateUpdater = stateUpdater;
      this.headUpdater = headUpdater;
      this.casUpdater = casUpdater;
   }

   @Override
   public final boolean casHeadState(QueueHolder holder, WaiterState expect, WaiterState update) {
      AtomicReferenceFieldUpdater updater;
      do {
         updater = this.headUpdater;
         if (updater.compareAndSet(holder, expect, update)) {
            return true;
         }
      } while(updater.get(holder) == expect);

      return false;
   }

   @Override
   public final boolean casRaw(QueueHolder holder, Object expect, Object update) {
      AtomicReferenceFieldUpdater updater;
      do {
         updater = this.casUpdater;
         if (updater.compareAndSet(holder, expect, update)) {
            return true;
         }
      } while(updater.get(holder) == expect);

      return false;
   }

   @Override
   public final boolean casWaiter(QueueHolder holder, Waiter expect, Waiter update) {
      AtomicReferenceFieldUpdater updater;
      do {
         updater = this.stateUpdater;
         if (updater.compareAndSet(holder, expect, update)) {
            return true;
         }
      } while(updater.get(holder) == expect);

      return false;
   }

   @Override
   public final WaiterState getAndSetState(QueueHolder holder) {
      WaiterState done = WaiterState.DONE;
      Object previous = this.headUpdater.getAndSet(holder, done);
      return (WaiterState)previous;
   }

   @Override
   public final Waiter getAndSetWaiter(QueueHolder holder) {
      Waiter empty = Waiter.EMPTY;
      Object previous = this.stateUpdater.getAndSet(holder, empty);
      return (Waiter)previous;
   }

   @Override
   public final void setNext(Waiter waiter, Waiter next) {
      this.nextUpdater.lazySet(waiter, next);
   }

   @Override
   public final void setThread(Waiter waiter, Thread thread) {
      this.threadUpdater.lazySet(waiter, thread);
   }
}
