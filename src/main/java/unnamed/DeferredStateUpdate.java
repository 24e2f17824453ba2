/*
 * Pairs a State flag with the Owner whose Controller takes the new state; the class only stores
 * them, and nothing here reads active or calls applyState.
 */
package unnamed;

/**
 * A state change to apply later if its state is still active.
 */
public final class DeferredStateUpdate {
    public final State state;
    public final Owner owner;

    public DeferredStateUpdate(State state, Owner owner) {
        this.state = state;
        this.owner = owner;
    }

    /**
     * Whether the update still applies.
     */
    public static final class State {
        /**
         * A plain field with no synchronization, so a write on one thread is not guaranteed to be
         * seen by another.
         */
        public boolean active;
    }

    /**
     * The owner whose controller takes the new state.
     */
    public static final class Owner {
        public final Controller controller;

        public Owner(Controller controller) {
            this.controller = controller;
        }
    }

    /**
     * Applies a state.
     */
    public interface Controller {
        /**
         * Both the int code and animate are passed through as given; what they mean is up to the
         * implementer.
         */
        void applyState(int state, boolean animate);
    }
}
