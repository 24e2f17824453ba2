/*
 * Callbacks for item changes, state changes and single events; items arrive untyped.
 */
package unnamed;

/**
 * Told of a player's items, state and other events.
 */
public interface PlayerEventListener {
    void onItemsChanged(Object items);

    void onStateChanged(int state);

    void onEvent(PlayerEvent event);
}
