/*
 * Captures a range edit on wd4 data and runs it on each get. get builds a list from the state and
 * the owner's g and b data through wd4.Z0, applies start, end and count through w35.P, and returns
 * what wd4.j1 makes of the edited list.
 */
package unnamed;

import java.util.ArrayList;

public final class ListSupplier implements wn4 {
    public final wd4 owner;
    public final vd4 state;
    public final int start;
    public final int end;
    public final int count;

    public ListSupplier(wd4 owner, vd4 state, int start, int end, int count) {
        this.owner = owner;
        this.state = state;
        this.start = start;
        this.end = end;
        this.count = count;
    }

    @Override
    public final Object get() {
        wd4 source = this.owner;
        // The owner's data is read on every call, so each result reflects that data at the moment
        // of the call.
        cu4 windowData = source.g;
        eu4 periodData = source.b;
        vd4 current = this.state;
        ArrayList list = wd4.Z0(current, windowData, periodData);
        w35.P(list, this.start, this.end, this.count);
        return wd4.j1(current, list, windowData, periodData);
    }
}
