/*
 * Static wrappers that read a PlaybackState's extras Bundle and set one on its Builder by direct
 * delegation.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

public abstract class PlaybackStateExtras
{
    public static Bundle getExtras(PlaybackState state)
    {
        return state.getExtras();
    }

    public static void setExtras(PlaybackState.Builder builder, Bundle extras)
    {
        builder.setExtras(extras);
    }
}
