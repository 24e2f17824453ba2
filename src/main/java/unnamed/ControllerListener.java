/*
 * Callback contract for controller events; onCustomCommand answers with a DoneFuture, so a reply
 * can complete later.
 */
package unnamed;

/**
 * Gets told what happens to a media controller: player events, disconnection, command and extras
 * changes, and custom commands sent to it.
 */
public interface ControllerListener {
    void onEvents(PlayerInstance player, PlayerEvents events);

    void onDisconnected();

    void onCommandsChanged();

    void onExtrasChanged();

    DoneFuture onCustomCommand(SessionCommand command);
}
