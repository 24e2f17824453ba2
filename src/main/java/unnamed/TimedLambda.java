/*
 * Adapts PlaybackController.render to a two-argument function, replaying the captured timestamp,
 * player state and scope on every invoke with the composer from the first argument.
 */
package unnamed;

// Two-argument callback that re-runs PlaybackController.render with the captured values.
public final class TimedLambda implements TwoArgFunction {
    public final long timestamp;
    public final PlayerState session;
    public final UiContent scope;

    public TimedLambda(long timestamp, PlayerState session, UiContent scope, int kind) {
        this.timestamp = timestamp;
        this.session = session;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        UiComposer composer = (UiComposer) arg1;
        ((Integer) arg2).getClass();
        // The flags come from a fixed constant, and the second argument is only cast to Integer.
        int flags = Bits.updateChangedFlags(385);
        PlaybackController.render(timestamp, session, scope, composer, flags);
        return Unit.INSTANCE;
    }
}
