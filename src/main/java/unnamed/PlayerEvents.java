/*
 * Wraps the flag set of one update; the set cannot be swapped afterwards.
 */
package unnamed;

/**
 * The set of player events (Player.EVENT_* codes) that happened in one update.
 */
public final class PlayerEvents {
    public final FlagSet flags;

    public PlayerEvents(FlagSet flags) {
        this.flags = flags;
    }
}
