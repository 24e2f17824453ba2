/*
 * Adapts a suspend block into a pointer-input handler. invoke runs the block through
 * FeatureFlags2.runBlock inside a PointerBlockRunner whose last argument is 0 for mode 0 and 1 for
 * any other mode.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerEventSuspendHandler implements PointerInputEventHandler {
   public final int mode;
   public final SuspendBlock block;

   /**
    * The block comes first and the mode second, the reverse of the field order.
    */
   public PointerEventSuspendHandler(SuspendBlock function, int i) {
      this.mode = i;
      this.block = function;
   }

   @Override
   public final Object invoke(PointerInputScope pointerInputScope, Continuation2 continuation) {
      int mode0 = this.mode;
      Object obj2 = Unit.INSTANCE;
      Object coroutineSuspended = CoroutineSuspension.COROUTINE_SUSPENDED;
      SuspendBlock block = this.block;
      switch (mode0) {
         case 0:
            Object runBlock = FeatureFlags2.runBlock(
               new PointerBlockRunner(pointerInputScope, block, null, 0), continuation
            );
            // When runBlock suspends, the suspension marker is returned as is; otherwise invoke
            // returns Unit once the block has finished.
            if (runBlock == coroutineSuspended) {
               return runBlock;
            }

            break;
         default:
            Object runBlock2 = FeatureFlags2.runBlock(
               new PointerBlockRunner(pointerInputScope, block, null, 1), continuation
            );
            if (runBlock2 == coroutineSuspended) {
               return runBlock2;
            }
      }

      return obj2;
   }
}
