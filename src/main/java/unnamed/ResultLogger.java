/*
 * A Guava FutureCallback that logs outcomes without acting on them. A non-zero result code or a
 * thrown failure each produce one warning that names the action.
 */
package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Logs the failure of a session command; kind 6 names the custom action that failed.
 */
public final class ResultLogger implements FutureCallback<Object> {
    public final int kind;
    public final String action;

    public ResultLogger(int kind, String action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onSuccess(Object result) {
        // Only SessionResult values are inspected, and code 0 counts as success; results of any
        // other type are ignored.
        if (result instanceof SessionResult && ((SessionResult) result).resultCode != 0) {
            Log.w("MediaController", "custom command " + action + " failed with code " + ((SessionResult) result).resultCode);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // The throwable is passed to Log.w, so its stack trace appears with the warning.
        Log.w("MediaController", "custom command " + action + " failed", t);
    }
}
