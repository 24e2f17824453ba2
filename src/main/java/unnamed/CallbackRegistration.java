/*
 * Groups a context, controller info and a set of callbacks with an implementation object that is
 * set after construction. The HashSet keeps each callback once, however often it is added, in no
 * fixed order.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;

/**
 * The callbacks registered on a compat media controller, and the implementation they go through.
 */
public final class CallbackRegistration {
    public final Context context;
    public final ControllerInfo info;
    public final HashSet callbacks = new HashSet();
    public Object impl;

    public CallbackRegistration(Context context, ControllerInfo info) {
        this.context = context;
        this.info = info;
    }
}
