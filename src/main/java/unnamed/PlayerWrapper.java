/*
 * Always holds one State object, created eagerly, whose int state is changed in place.
 */
package unnamed;

/**
 * Holds a player and its state.
 */
public final class PlayerWrapper {
    public final State player = new State();

    /** The player's state. */
    public static final class State {
        public int state;
    }
}
