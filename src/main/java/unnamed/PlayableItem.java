package unnamed;

/**
 * An item the player can show details of.
 */
public interface PlayableItem {
}
