/*
 * Wraps the hosting activity as a plain context, so intents for settings are built from it.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;

/**
 * The activity hosting a settings screen, as the context intents are built with.
 */
public final class yg extends ContextWrapper {
    public yg(Activity activity) {
        super(activity);
    }
}
