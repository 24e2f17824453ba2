/*
 * Receives a list for a Host: modes 0 to 2 forward it to the store's update, and any other mode
 * sorts it and submits the top entries.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class ListConsumer2 implements ListConsumer {
    public final int mode;
    public final Host host;

    public ListConsumer2(Host host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void accept(Object input) {
        int i = this.mode;
        Host albumHost = this.host;
        List list = (List) input;
        switch (i) {
            case 0:
                albumHost.store.update(list);
                break;
            case 1:
                albumHost.store.update(list);
                break;
            case 2:
                albumHost.store.update(list);
                break;
            default:
                albumHost.getClass();
                // Sorts in place in descending key order, and after the reversal null keys come
                // last, so the list must be mutable.
                list.sort(Comparator.comparing(new SortKeyFunction(8), Comparator.nullsFirst(Comparator.naturalOrder())).reversed());
                SavedItemStore savedItemStore = albumHost.store;
                // Submits a view of at most 20 items, so 35 items give 20 and 5 items give 5.
                savedItemStore.submit(list.subList(0, Math.min(20, list.size())));
                break;
        }
    }

}
