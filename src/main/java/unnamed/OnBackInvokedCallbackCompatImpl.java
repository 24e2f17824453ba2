/*
 * Builds each platform back-invoked callback by wrapping the given compat callback, together with
 * this object, in a new BackCallbackWrapper.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class OnBackInvokedCallbackCompatImpl
extends OnBackCompatBase {
    @Override
    public final OnBackInvokedCallback createOnBackInvokedCallback(CompatCallback compatCallback) {
        BackCallbackWrapper backCallbackWrapper = new BackCallbackWrapper(this, compatCallback);
        return backCallbackWrapper;
    }
}
