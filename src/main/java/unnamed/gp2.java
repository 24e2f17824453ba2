/*
 * Work item applied to the session player on behalf of one controller.
 */
package unnamed;

/**
 * A task run on the session player for a controller.
 */
public interface gp2 {
    void g(ni3 player, hn2 controller);
}
