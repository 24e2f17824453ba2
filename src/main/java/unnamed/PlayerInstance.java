package unnamed;

/**
 * Marks a player whose events are passed to a {@link ControllerListener}.
 */
public interface PlayerInstance {
}
