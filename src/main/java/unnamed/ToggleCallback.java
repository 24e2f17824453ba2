/*
 * Records an operation's outcome in two holders. Success sets the flag to true and the state to a
 * true BooleanState, while reset returns the state to IDLE and leaves the flag as it was.
 */
package unnamed;

public final class ToggleCallback extends ResultCallback {
    public final ParcelableMutableState flag;
    public final MultiTypeWrapper state;

    public ToggleCallback(ParcelableMutableState flag, MultiTypeWrapper state) {
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final void onReset() {
        this.state.delegate = StateDefaults.IDLE;
    }

    @Override
    public final void onSuccess() {
        Boolean bool = Boolean.TRUE;
        this.flag.setValue(bool);
        this.state.delegate = new BooleanState(true);
    }
}
