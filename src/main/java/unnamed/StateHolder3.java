/*
 * Wraps one InsetsBehavior in a final field set once by the constructor.
 */
package unnamed;

public final class StateHolder3 {
    public final InsetsBehavior state;

    public StateHolder3(InsetsBehavior state) {
        this.state = state;
    }
}
