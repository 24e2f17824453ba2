/*
 * Wraps a supplier so that running it first sets a shared boolean state to false and then runs the
 * wrapped supplier. It returns z15.a instead of that supplier's result, and every kind value takes
 * this same path.
 */
package unnamed;

public final class FlagResetAction implements ContentSupplier {
    public final int kind;
    public final ContentSupplier action;
    public final cy2 state;

    public FlagResetAction(ContentSupplier action, cy2 state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object run() {
        int i = this.kind;
        z15 unit = z15.a;
        cy2 flagState = this.state;
        ContentSupplier contentSupplier = this.action;
        switch (i) {
            case 0:
                // The flag is cleared before the action runs, so anything the action reads already
                // sees false.
                flagState.setValue(Boolean.FALSE);
                contentSupplier.run();
                return unit;
            case 1:
                flagState.setValue(Boolean.FALSE);
                contentSupplier.run();
                return unit;
            case 2:
                flagState.setValue(Boolean.FALSE);
                contentSupplier.run();
                return unit;
            default:
                flagState.setValue(Boolean.FALSE);
                contentSupplier.run();
                return unit;
        }
    }
}
