/*
 * Pager state for the song covers. It adds a page-count supplier kept in a compose state and
 * reports each programmatic scroll to a flow as true, then false.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The state of the song cover pager: its page, the supplier of its page count, and the stream of
 * scroll-in-progress values. SAVER saves it as [page, offset].
 */
public class SongPagerState extends PagerScrollState {
    public static final FieldRef SAVER = new FieldRef(value -> {
        SongPagerState state = (SongPagerState) value;
        // The page and offset are saved in this order, so whatever restores the list must read
        // them back in the same order.
        List<Object> saved = Arrays.asList(state.page, state.pageOffset);
        return saved;
    });

    public final StateHolder pageCount = ComposeStates.mutableStateOf(null);
    public final PagerSource pageFlow = new PagerSource();

    public SongPagerState() {
        super(0);
    }

    /** Moves to target, telling the page flow that a scroll runs and then that it ended. */
    @Override
    public void scrollToPage(int target) {
        pageFlow.emit(Boolean.TRUE);
        super.scrollToPage(target);
        // This is emitted only after the scroll returns. If super.scrollToPage throws, false is
        // never emitted.
        pageFlow.emit(Boolean.FALSE);
    }

    /** The current page count, from the supplier set at the last composition. */
    public int pageCount() {
        Object supplier = pageCount.getValue();
        // A null supplier, as before any composition sets one, gives a count of 0.
        return supplier == null ? 0 : ((Number) ((ContentSupplier) supplier).invoke()).intValue();
    }
}
