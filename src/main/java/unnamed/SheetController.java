/*
 * Keeps a bottom sheet's current NodeState and changes it only through moveTo, which asks
 * confirmChange first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The state of a bottom sheet: its current position, and confirmChange, which accepts or vetoes a
 * move to a new position.
 */
public final class SheetController {
    public final Function1 confirmChange;
    public NodeState current;

    public SheetController(NodeState initial, Function1 confirmChange) {
        this.current = initial;
        this.confirmChange = confirmChange;
    }

    /**
     * Every NodeState except Hidden counts as visible.
     */
    public boolean isVisible() {
        return current != NodeState.Hidden;
    }

    /** Moves to target unless confirmChange vetoes it. */
    public void moveTo(NodeState target) {
        // confirmChange must return a Boolean; a veto leaves current unchanged and reports
        // nothing.
        if ((Boolean) confirmChange.invoke(target)) {
            current = target;
        }
    }
}
