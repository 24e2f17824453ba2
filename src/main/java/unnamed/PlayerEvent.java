package unnamed;

/**
 * An event of a player.
 */
public final class PlayerEvent {
}
