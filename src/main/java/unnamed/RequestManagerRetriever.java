/*
 * Resolves a RequestManager for a Context. On the main thread, a WindowHost context gets a manager
 * kept per ActivityLifecycle in fragmentTracker's map, and a ContextWrapper is unwrapped and tried
 * again. Other cases, including background threads and Application contexts, share one root
 * manager that is created on first use under a lock. Each new per-lifecycle manager is started
 * unless its Activity is finishing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bumptech.glide.Glide;

import java.util.HashMap;

public final class RequestManagerRetriever implements Handler.Callback {
   public static final EmptyRequestManagerFactory defaultFactory = new EmptyRequestManagerFactory(6);
   public final RequestManagerFactory connectivityFactory;
   public final Collection2 fragmentTracker;
   public final ReportingStrategy reportingStrategy;
   public volatile RequestManager rootRequestManager;

   public RequestManagerRetriever(RequestManagerFactory connectivityFactory) {
      // A null factory falls back to the shared defaultFactory, which is also used to build
      // fragmentTracker.
      if (connectivityFactory == null) {
         connectivityFactory = defaultFactory;
      }

      this.connectivityFactory = connectivityFactory;
      this.fragmentTracker = new Collection2(connectivityFactory);
      if (BuildFlags.hasFragments && BuildFlags.hasSupport) {
         this.reportingStrategy = new FragmentReporter();
      } else {
         this.reportingStrategy = new DateConverter(29);
      }

   }

   /**
    * Walks down ContextWrapper base contexts until it reaches an Activity. A context that is
    * neither an Activity nor a wrapper gives null.
    */
   public static Activity findActivity(Context context) {
      if (context instanceof Activity) {
         return (Activity)context;
      } else {
         return context instanceof ContextWrapper ? findActivity(((ContextWrapper)context).getBaseContext()) : null;
      }
   }

   /**
    * Returning false leaves every message unhandled by this callback.
    */
   @Override
   public final boolean handleMessage(Message message) {
      return false;
   }

   public final RequestManager get2(Context context) {
      if (context == null) {
         FragmentLog.fail("You cannot start a load on a null Context");
         return null;
      }
      if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
         if (context instanceof WindowHost) {
            WindowHost host = (WindowHost)context;
            boolean onMainThread = Looper.myLooper() == Looper.getMainLooper();

            if (!onMainThread) {
               return this.get2(host.getApplicationContext());
            }
            if (!host.isDestroyed()) {
               this.reportingStrategy.report(host);
               Activity activity = findActivity(host);
               // A missing Activity counts as visible. For example, a WindowHost with no Activity
               // behind it has its new manager started at once.
               boolean isActivityVisible = activity == null || !activity.isFinishing();

               Glide glide = Glide.get(host.getApplicationContext());
               Collection2 tracker = this.fragmentTracker;
               ActivityLifecycle lifecycle = host.lifecycle;
               FragmentManager fragmentManager = host.fragmentManager();
               QueueOps.assertMainThread();
               QueueOps.assertMainThread();
               // Managers are keyed by lifecycle, so a later call for the same host returns the
               // stored instance instead of creating another one.
               RequestManager requestManager = (RequestManager)((HashMap)tracker.primary).get(lifecycle);
               if (requestManager == null) {
                  LifecycleBinding binding = new LifecycleBinding(lifecycle);
                  RequestManager created = ((RequestManagerFactory)tracker.secondary).createManager(glide, binding, new Interpolation(tracker, fragmentManager), host);
                  ((HashMap)tracker.primary).put(lifecycle, created);
                  // Registered on the binding with the tracker and the lifecycle key under which
                  // the manager was stored.
                  binding.addListener(new DestroyListener(tracker, lifecycle));
                  if (isActivityVisible) {
                     created.start();
                  }
                  return created;
               }

               return requestManager;
            }
            FragmentLog.fail("You cannot start a load for a destroyed activity");
            return null;
         }
         if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper)context;
            // Unwraps only when the base context has an application context; otherwise control
            // falls through to the root manager.
            if (wrapper.getBaseContext().getApplicationContext() != null) {
               return this.get2(wrapper.getBaseContext());
            }
         }
      }

      // Application-wide manager, created once under the lock
      if (this.rootRequestManager == null) {
         // Double-checked locking: the volatile field is tested again inside the lock, so
         // concurrent first calls create only one root manager.
         synchronized (this) {
            if (this.rootRequestManager == null) {
               Glide glide = Glide.get(context.getApplicationContext());
               this.rootRequestManager = this.connectivityFactory.createManager(glide, new ArtistSync(6), new ArtistCache(16), context.getApplicationContext());
            }
         }
      }
      return this.rootRequestManager;
   }
}
