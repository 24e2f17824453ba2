/*
 * Keeps the request it wraps in mode as well as handing it to the superclass, so
 * ActionModeWrapper2 can match wrappers to requests by identity.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

/**
 * A support action mode seen as a platform action mode.
 */
public final class ActionModeHandle extends SupportActionModeWrapper {
    public final ActionModeRequest mode;

    public ActionModeHandle(Context context, ActionModeRequest mode) {
        super(context, mode);
        this.mode = mode;
    }
}
