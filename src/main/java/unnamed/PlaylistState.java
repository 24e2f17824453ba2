/*
 * Holds an ordered element list that is fixed once built; then never changes the receiver but
 * returns a new Chain with one more element or, when given another PlaylistState, with all of that
 * state's elements appended in order. Chains with equal elements in the same order are equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A modifier: an ordered chain of elements; then appends an element or another modifier's elements. */
public interface PlaylistState {
    List<Object> elements();

    default PlaylistState then(Object element) {
        // A copy, so for example [a, b].then(c) gives a new [a, b, c] while the receiver still
        // reads [a, b].
        ArrayList<Object> all = new ArrayList<>(elements());
        if (element instanceof PlaylistState) {
            all.addAll(((PlaylistState) element).elements());
        } else {
            all.add(element);
        }
        return new Chain(all);
    }

    /** A modifier holding a fixed element list. */
    final class Chain implements PlaylistState {
        public final List<Object> elements;

        public Chain(List<Object> elements) {
            // A read-only view: elements() callers cannot change it, but changes made to the list
            // passed in would still show through.
            this.elements = Collections.unmodifiableList(elements);
        }

        @Override
        public List<Object> elements() {
            return elements;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Chain && elements.equals(((Chain) other).elements);
        }

        @Override
        public int hashCode() {
            return elements.hashCode();
        }
    }
}
