/*
 * Supplies the saved page count for kind 4 by reading position 2 of the saved list.
 */
package unnamed;

import java.util.List;
import java.util.function.Supplier;

/**
 * Suppliers selected by kind; kind 4 gives the page count saved with a pager state (the list's
 * third value), 0 when none was saved.
 */
public final class le implements Supplier<Object> {
    public final int kind;
    public final Object captured;

    public le(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 4:
                List values = (List) captured;
                // A list of two or fewer values yields 0: for example [a, b, 5] gives 5, while [a,
                // b] gives 0.
                return values.size() > 2 ? values.get(2) : Integer.valueOf(0);
            default:
                // Any other kind fails only at the first get, not when the supplier is
                // constructed.
                throw new IllegalStateException("Unknown supplier kind " + kind);
        }
    }
}
