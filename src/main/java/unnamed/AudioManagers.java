/*
 * Looks up AUDIO_SERVICE through the application context, so no activity context is used for the
 * lookup.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * The system audio manager.
 */
public final class AudioManagers {
    public static AudioManager get(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
