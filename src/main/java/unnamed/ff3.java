/*
 * Callback that receives the player together with the set of events from one round.
 */
package unnamed;

/**
 * Listener of a player's events.
 */
public interface ff3 {
    void A(wd4 player, ef3 events);
}
