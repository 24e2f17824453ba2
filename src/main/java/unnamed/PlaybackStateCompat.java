/*
 * Holds a session's playback state in fields set by the constructor in parameter order. The one
 * exception is mStateFwk, which is mutable and not set by the constructor.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

/**
 * Playback state of a media session; {@code mStateFwk} caches the platform form.
 */
public final class PlaybackStateCompat {
    public final int mState;
    public final long mPosition;
    public final long mBufferedPosition;
    public final float mSpeed;
    public final long mActions;
    public final CharSequence mErrorMessage;
    public final long mUpdateTime;
    public final List<CustomActionCompat> mCustomActions;
    public final long mActiveItemId;
    public final Bundle mExtras;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public PlaybackState mStateFwk;

    /**
     * Every argument is stored as given: customActions and extras keep the caller's references, so
     * later changes the caller makes to them show here.
     */
    public PlaybackStateCompat(int state, long position, long bufferedPosition, float speed, long actions, CharSequence errorMessage,
            long updateTime, List<CustomActionCompat> customActions, long activeItemId, Bundle extras) {
        this.mState = state;
        this.mPosition = position;
        this.mBufferedPosition = bufferedPosition;
        this.mSpeed = speed;
        this.mActions = actions;
        this.mErrorMessage = errorMessage;
        this.mUpdateTime = updateTime;
        this.mCustomActions = customActions;
        this.mActiveItemId = activeItemId;
        this.mExtras = extras;
    }
}
