/*
 * Binds a session's description and playback state to three views. Callers set the two fields,
 * then call updateMetadata or refresh to show them.
 */
package unnamed;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A view of a media session: the current item's title and subtitle and a play or pause icon.
 */
public final class SessionStateView {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView playPauseView;
    public MediaDescriptionCompat description;
    public PlaybackStateCompat playbackState;

    public SessionStateView(TextView titleView, TextView subtitleView, ImageView playPauseView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.playPauseView = playPauseView;
    }

    public void updateMetadata() {
        // A null description clears both texts.
        titleView.setText(description != null ? description.getTitle() : null);
        subtitleView.setText(description != null ? description.getSubtitle() : null);
    }

    /** Shows whether the session is playing; animate is passed on as the state change's jump. */
    public void refresh(boolean animate) {
        // Only STATE_PLAYING counts as playing; paused, buffering or a null state show the
        // not-playing icon.
        boolean playing = playbackState != null && playbackState.getState() == PlaybackStateCompat.STATE_PLAYING;
        playPauseView.setActivated(playing);
        if (!animate) {
            // Without animation, the drawable jumps to its new state instead of animating the
            // change.
            playPauseView.jumpDrawablesToCurrentState();
        }
    }
}
