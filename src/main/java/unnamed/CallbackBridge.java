/*
 * Immutable pair of a kind number and the owner object that callbacks are routed to.
 */
package unnamed;

/**
 * Bridges platform controller callbacks to a view: kind 0 to a {@link SessionStateView}, other
 * kinds to a {@link ControllerStateView}.
 */
public final class CallbackBridge {
    public final int kind;
    public final Object owner;

    public CallbackBridge(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
