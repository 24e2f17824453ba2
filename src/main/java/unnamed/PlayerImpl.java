/*
 * Bundles the Android context and the audio state track that a player's internal tasks share; both
 * are fixed at construction.
 */
package unnamed;

import android.content.Context;

/**
 * A player as seen by its internal tasks.
 */
public final class PlayerImpl {
    public final Context context;
    public final FloatTrack audioState;

    public PlayerImpl(Context context, FloatTrack audioState) {
        this.context = context;
        this.audioState = audioState;
    }
}
