/*
 * A persistent linked chain of modifier elements: then returns a new link whose outer is the
 * receiver, and the receiver itself is left unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered chain of modifier elements; then appends one element after this chain.
 */
public class UiModifier implements PlaylistState {
    public final UiModifier outer;
    public final Object element;

    public UiModifier(UiModifier outer, Object element) {
        this.outer = outer;
        this.element = element;
    }

    @Override
    public UiModifier then(Object element) {
        return new UiModifier(this, element);
    }

    /** The elements of outer, then this element (or the elements of a modifier element). */
    @Override
    public List<Object> elements() {
        // Collects outer first, recursively, so the earliest element comes first; every call
        // builds a new list.
        ArrayList<Object> all = outer == null ? new ArrayList<>() : new ArrayList<>(outer.elements());
        if (element instanceof PlaylistState) {
            // A nested chain is spliced in flat: if element lists b and c, both follow outer's
            // elements instead of the chain object itself.
            all.addAll(((PlaylistState) element).elements());
        } else {
            all.add(element);
        }
        return all;
    }
}
