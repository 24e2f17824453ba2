/*
 * Static helpers for an activity's back-invocation dispatcher. A callback wrapping a
 * ContentViewHolder is registered on that dispatcher, and the returned callback is later handed
 * back to unregister it from the same dispatcher.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackCompat {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * The dispatcher is typed Object and cast, so anything other than an OnBackInvokedDispatcher
     * throws ClassCastException. A null holder fails before anything is registered.
     */
    public static OnBackInvokedCallback registerBackCallback(Object dispatcher, ContentViewHolder contentViewHolder) {
        Objects.requireNonNull(contentViewHolder);
        BackInvokedCallbackWrapper callback = new BackInvokedCallbackWrapper(1, contentViewHolder);
        PlatformApiHelper.register((OnBackInvokedDispatcher) dispatcher, callback);
        return callback;
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        OnBackInvokedCallback backCallback = PlatformApiHelper.toBackCallback(callback);
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(backCallback);
    }
}
