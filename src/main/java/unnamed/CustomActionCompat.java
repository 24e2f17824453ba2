/*
 * Holds a playback custom action's action string, display name, int icon and extras, all fixed at
 * construction; mCustomActionFwk starts null and is the only field that can be assigned later.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

/**
 * A custom action of a playback state, with its platform form once built.
 */
public final class CustomActionCompat {
    public final String mAction;
    public final CharSequence mName;
    public final int mIcon;
    public final Bundle mExtras;
    public PlaybackState.CustomAction mCustomActionFwk;

    public CustomActionCompat(String action, CharSequence name, int icon, Bundle extras) {
        this.mAction = action;
        this.mName = name;
        this.mIcon = icon;
        this.mExtras = extras;
    }
}
