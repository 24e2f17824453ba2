/*
 * invoke writes kind == 2 into state, so kind 2 stores true and any other kind stores false, then
 * returns Unit for Kotlin callers.
 */
package unnamed;

/**
 * Sets a boolean state: kind 2 sets it to true (opens a menu), kind 3 to false (closes it).
 */
public final class ToggleLambda implements NoArgCallback {
    public final StateBox state;
    public final int kind;

    public ToggleLambda(StateBox state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 2);
        return kotlin.Unit.INSTANCE;
    }
}
