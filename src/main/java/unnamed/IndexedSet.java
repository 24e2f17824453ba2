/*
 * A focus target node that holds a focused flag and a supplier saying whether it may be focused.
 * refresh clears the flag once the supplier says no. beyondBoundsState searches from this node up
 * through its ancestors for an enclosing lazy list's layout.
 */
package unnamed;

import java.util.function.BooleanSupplier;

/**
 * A focus target node (kind bit 0x400). It may hold focus only while its focus properties allow
 * it; refresh reads them again and gives up a focus the node may no longer hold.
 */
public class IndexedSet extends ModifierAdapter {
    /** Reads the node's focus properties: whether it can be focused now. */
    public final BooleanSupplier canFocus;
    public boolean focused;

    public IndexedSet(BooleanSupplier canFocus) {
        this.canFocus = canFocus;
        // Setting kind bit 0x400 is what marks this node as a focus target.
        this.kindSet = 0x400;
    }

    /**
     * The beyond-bounds layout of the nearest lazy list around this node, found through the
     * provided locals from this node up; null outside one.
     */
    public LazyBoundsModifier beyondBoundsState() {
        // Starts at this node and follows parent links, returning the first value that is not
        // null. For example, if this node provides none but its parent does, the parent's value is
        // returned.
        for (ModifierNode node = this; node != null; node = node.parent) {
            Object layout = LocalLookup.current(node, LocalKeys.BEYOND_BOUNDS_LAYOUT);
            if (layout != null) {
                return (LazyBoundsModifier) layout;
            }
        }
        return null;
    }

    public void refresh() {
        // This method only takes focus away and never grants it, so a node that is not focused is
        // left as it is.
        if (focused && !canFocus.getAsBoolean()) {
            focused = false;
        }
    }
}
