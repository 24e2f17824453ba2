package unnamed;

/**
 * What a session grants a connecting controller: its session and player commands, and the buttons
 * it shows when they differ from the session's own (null keeps those).
 */
public final class ConnectionResult {
    public final CommandSet sessionCommands;
    public final PlayerCommands playerCommands;
    public final FixedList customLayout;
    public final FixedList buttonPreferences;

    public ConnectionResult(CommandSet sessionCommands, PlayerCommands playerCommands, FixedList customLayout, FixedList buttonPreferences) {
        this.sessionCommands = sessionCommands;
        this.playerCommands = playerCommands;
        this.customLayout = customLayout;
        this.buttonPreferences = buttonPreferences;
    }
}
