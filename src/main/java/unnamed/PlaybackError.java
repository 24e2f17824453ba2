/*
 * Holds a session request's failure as a message, a numeric code and an extras bundle, all fixed
 * at construction.
 */
package unnamed;

import android.os.Bundle;

/**
 * An error reported for a session request: message, error code and extras.
 */
public final class PlaybackError {
    public final String message;
    public final int code;
    public final Bundle extras;

    public PlaybackError(String message, int code, Bundle extras) {
        this.message = message;
        this.code = code;
        this.extras = extras;
    }
}
