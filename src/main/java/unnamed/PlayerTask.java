/*
 * One method receives the player, the requesting client and its untyped items.
 */
package unnamed;

import java.util.List;

/**
 * A controller's request, run on the session's player with the items it sent.
 */
public interface PlayerTask {
    void apply(PlayerAdapter player, ClientInfo client, List items);
}
