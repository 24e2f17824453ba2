/*
 * A ScreenHost built with the context and 0 as its second argument.
 */
package unnamed;

import android.content.Context;

/**
 * Alert dialog listing the devices found on the network for the user to choose one.
 */
public final class ChooserDialog extends ScreenHost {
    public ChooserDialog(Context context) {
        super(context, 0);
    }
}
