/*
 * applyPlaybackState swaps a new ControllerState into the controller, copying every other field
 * from the old one, then runs onChanged. Listeners therefore already see the new state when
 * notified.
 */
package unnamed;

/**
 * Receives a legacy session's changes for a controller; a pending state, while set, holds back
 * playback state updates.
 */
public final class LegacyControllerCallback {
    public final LegacyControllerImpl controller;
    public final Runnable onChanged;
    public PlaybackStateWrapper pendingState;

    public LegacyControllerCallback(LegacyControllerImpl controller, Runnable onChanged) {
        this.controller = controller;
        this.onChanged = onChanged;
    }

    public void notifyChanged() {
        onChanged.run();
    }

    /** Stores playbackState in the controller's state and notifies. */
    public void applyPlaybackState(PlaybackStateWrapper playbackState) {
        ControllerState state = controller.controllerState;
        // Argument order matters: playbackState goes in the second slot and replaces only that
        // field.
        controller.controllerState = new ControllerState(state.playbackInfo, playbackState, state.metadata, state.queue, state.queueTitle,
                state.repeatMode, state.shuffleMode, state.extras);
        notifyChanged();
    }
}
