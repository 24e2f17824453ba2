package unnamed;

import com.melrobex.tempus.ui.activity.MainActivity;

import java.util.concurrent.ExecutionException;

/**
 * mode 0 registers the drawer listener on the controller; any other mode calls activity.y().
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
            int flag = MainActivity.c0;

            try {
               // get() declares no checked exceptions here; these keep the catch clause valid
               if (false) {
                  throw (ExecutionException) null;
               }
               if (false) {
                  throw (InterruptedException) null;
               }
               af2 controller = (af2)activity.N.get();
               MainDrawerListener drawerListener = new MainDrawerListener(activity);
               controller.v(drawerListener);
               // Calls c(true) only when the controller returns non-null from a() and activity.U.W
               // equals 5.
               if (((af2)activity.N.get()).a() != null && activity.U.W == 5) {
                  ((PlayerHolder)activity.T.m).c(true);
               }
            } catch (InterruptedException | ExecutionException e) {
               // Failures here are only printed and the runnable returns normally.
               e.printStackTrace();
            }
            break;
         default:
            activity.y();
      }

   }
}
