/*
 * Turns a back handler into a platform OnBackInvokedCallback that forwards each back invocation to
 * the handler.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Creates the platform back callback for a back handler on API 33, where back gestures are not
 * animated: the callback only reports the finished gesture.
 */
public class OnBackCompatBase {
    public OnBackInvokedCallback createOnBackInvokedCallback(CompatCallback handler) {
        // The method reference binds handler now, and each onBackInvoked calls its
        // handleBackInvoked.
        return handler::handleBackInvoked;
    }
}
