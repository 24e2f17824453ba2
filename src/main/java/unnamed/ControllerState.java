/*
 * A snapshot of a legacy controller's state, built once through the constructor; every field
 * except commands is final. Connection depends on commands alone: isConnected is true once
 * commands holds a non-null set.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * The immutable state of a legacy media controller: playback info and state, metadata, queue and
 * its title, repeat and shuffle modes and session extras; plus the commands it was granted.
 */
public final class ControllerState {
    public final PlaybackInfoSnapshot playbackInfo;
    public final PlaybackStateWrapper playbackState;
    public final MetadataWrapper metadata;
    public final List queue;
    public final CharSequence queueTitle;
    public final int repeatMode;
    public final int shuffleMode;
    public final Bundle extras;
    /**
     * Null after construction. Assigning a set here is what makes isConnected return true, and
     * setting it back to null makes it false again.
     */
    public CommandSet commands;

    public ControllerState(PlaybackInfoSnapshot playbackInfo, PlaybackStateWrapper playbackState, MetadataWrapper metadata, List queue,
            CharSequence queueTitle, int repeatMode, int shuffleMode, Bundle extras) {
        this.playbackInfo = playbackInfo;
        this.playbackState = playbackState;
        this.metadata = metadata;
        this.queue = queue;
        this.queueTitle = queueTitle;
        this.repeatMode = repeatMode;
        this.shuffleMode = shuffleMode;
        this.extras = extras;
    }

    /** Connected once commands were granted. */
    public boolean isConnected() {
        return commands != null;
    }

    public CommandSet getCommands() {
        return commands;
    }
}
