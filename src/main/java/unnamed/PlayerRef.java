/*
 * Holds the target player untyped; callers cast it as needed.
 */
package unnamed;

/**
 * The player a media update is applied to.
 */
public final class PlayerRef {
    public final Object player;

    public PlayerRef(Object player) {
        this.player = player;
    }
}
