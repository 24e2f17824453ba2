/*
 * apply hands the state to targets that are ValueConsumers and silently skips any other target,
 * null included.
 */
package unnamed;

/** Applies a focus state to a target. */
public final class FocusStates {
    private FocusStates() {}

    public static void apply(FocusState state, Object target) {
        if (target instanceof ValueConsumer) {
            ((ValueConsumer) target).accept(state);
        }
    }
}
