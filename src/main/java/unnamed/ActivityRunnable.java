package unnamed;

import com.melrobex.tempus.ui.activity.MainActivity;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Run once the activity's browser is connected: mode 0 registers the drawer listener on the
 * controller, which shows the player sheet when playback starts; any other mode calls
 * activity.y().
 */
public final class ActivityRunnable implements Runnable {
   public final int mode;
   public final MainActivity activity;

   public ActivityRunnable(MainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      MainActivity activity = this.activity;
      switch (mode) {
         case 0:
            int flag = MainActivity.initMarker;

            try {
               // get() throws these when the browser did not connect; the blocks below never do
               if (false) {
                  throw (ExecutionException) null;
               }
               if (false) {
                  throw (InterruptedException) null;
               }
               af2 controller = new af2(activity.downloadSession.get());
               MainDrawerListener drawerListener = new MainDrawerListener(activity);
               controller.v(drawerListener);
               // Shows the sheet only when the controller has a current item and the sheet is
               // hidden (state 5).
               if (controller.a() != null && activity.bottomSheet.content.sheetBehavior.getState() == 5) {
                  ((PlayerHolder)activity.bottomSheet.content).update(true);
               }
            } catch (InterruptedException | ExecutionException e) {
               // Failures here are only printed and the runnable returns normally.
               e.printStackTrace();
            } catch (CancellationException e) {
               // The activity stopped before the browser connected: there is no player to show.
            }
            break;
         default:
            activity.y();
      }

   }
}
