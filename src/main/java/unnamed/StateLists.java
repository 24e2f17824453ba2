/*
 * Presents the List held by a StateHolder as a read-only List that rereads the holder on every
 * call.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** List views over state. */
public final class StateLists {
    private StateLists() {}

    /** A live read-only view of the list held by the state. */
    public static List wrap(StateHolder state) {
        // AbstractList's set, add and remove throw UnsupportedOperationException, which makes the
        // view read-only.
        return new AbstractList() {
            @Override
            public Object get(int index) {
                return ((List) state.getValue()).get(index);
            }

            @Override
            public int size() {
                Object value = state.getValue();
                // A null value reads as an empty list; a value that is not a List fails with
                // ClassCastException.
                return value == null ? 0 : ((List) value).size();
            }
        };
    }
}
