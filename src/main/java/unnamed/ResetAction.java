/*
 * Scope action that clears the owner's pending flag and returns Unit. Both kind branches do the
 * same thing, so every kind value gives the same result.
 */
package unnamed;

public final class ResetAction implements Scope {
    public final int kind;
    public final StateOwner owner;

    public ResetAction(StateOwner stateOwner, int i) {
        this.kind = i;
        this.owner = stateOwner;
    }

    @Override
    public final Object run() {
        int i = this.kind;
        StateOwner stateOwner = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                stateOwner.pending = false;
                return unit;
            default:
                stateOwner.pending = false;
                return unit;
        }
    }
}
