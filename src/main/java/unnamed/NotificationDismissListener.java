/*
 * Keeps a media library service's notification in step with one playback session. Player events in
 * a fixed set, command changes, extras changes and disconnection each request a notification
 * update. On disconnection the session is first removed if the service still holds it. A custom
 * command with the notification-dismissed action marks the session's controller entry as
 * dismissed.
 */
package unnamed;

import androidx.media3.session.MediaLibraryService;

public final class NotificationDismissListener implements ControllerListener, PlaybackListener {
    public final ExecutorHost session;
    public final MediaLibraryService libraryService;
    public final PlaybackSession mediaItem;

    public NotificationDismissListener(ExecutorHost session, MediaLibraryService libraryService, PlaybackSession mediaItem) {
        this.session = session;
        this.libraryService = libraryService;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void onEvents(PlayerInstance player, PlayerEvents events) {
        // Only events whose flags include at least one of these four values trigger a refresh;
        // other player events are ignored.
        int[] iArr = {4, 5, 14, 0};
        if (events.flags.containsAny(iArr)) {
            this.libraryService.onUpdateNotification(this.mediaItem.session, false);
        }
    }

    @Override
    public final void onDisconnected() {
        MediaLibraryService mediaLibraryService = this.libraryService;
        PlaybackSession playbackSession = this.mediaItem;
        if (mediaLibraryService.isSessionAdded(playbackSession.session)) {
            mediaLibraryService.removeSession(playbackSession.session);
        }
        mediaLibraryService.onUpdateNotification(playbackSession.session, false);
    }

    @Override
    public final void onCommandsChanged() {
        this.libraryService.onUpdateNotification(this.mediaItem.session, false);
    }

    @Override
    public final void onExtrasChanged() {
        this.libraryService.onUpdateNotification(this.mediaItem.session, false);
    }

    @Override
    public final DoneFuture onCustomCommand(SessionCommand sessionCommand) {
        int i;
        if (sessionCommand.customAction.equals("androidx.media3.session.NOTIFICATION_DISMISSED_EVENT_KEY")) {
            // The controller entry is looked up with this listener's session wrapper as the key.
            // If none is registered the command still returns code 0, and any other action gets
            // -6.
            ControllerEntry entry = (ControllerEntry) this.session.controllerMap.get(this.mediaItem);
            if (entry != null) {
                entry.dismissed = true;
            }
            i = 0;
        } else {
            i = -6;
        }
        return new DoneFuture(new CommandResult(i));
    }
}
