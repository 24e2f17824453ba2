/*
 * PlayerListener whose kind selects one of three reactions to player events; the expected type of
 * target depends on kind.
 */
package unnamed;

import java.util.concurrent.ArrayBlockingQueue;

public final class SubscriberDispatcher implements PlayerListener {
   public final int kind;
   public final Object target;

   public SubscriberDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onEvents(Player player, Events events) {
      int k = this.kind;
      Object target = this.target;
      switch (k) {
         // offer does not block, so if the queue is full the true signal is dropped.
         case 0: {
            ((ArrayBlockingQueue)target).offer(Boolean.valueOf(true));
            break;
         }
         case 1: {
            EventFlags eventFlags = events.flags;
            // Reports only when at least one of flag bits 1, 5, 4, 7 or 11 is set. The media item
            // id is null when there is no current item.
            if (eventFlags.set.get(1) || eventFlags.set.get(5) || eventFlags.set.get(4) || eventFlags.set.get(7) || eventFlags.set.get(11)) {
               String mediaItemId = player.currentMediaItem() != null ? player.currentMediaItem().id : null;
               int currentMediaItemIndex = player.getCurrentWindowIndex();
               boolean playWhenReady = player.getPlayWhenReady();
               ((SessionReporter)((EncryptionKeyCache) target).reporter).report(currentMediaItemIndex, mediaItemId, playWhenReady);
            }
            break;
         }
         default:
         {
            // Every kind other than 0 or 1 releases the binding's four states, in order A to D.
            RadioEditorBinding binding = (RadioEditorBinding) target;
            ((ReleaseA)binding.stateA).release();
            ((ReleaseB)binding.stateB).release();
            ((ReleaseC)binding.stateC).release();
            ((ReleaseD)binding.stateD).release();
            return;
         }
      }

   }
}
