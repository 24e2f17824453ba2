/*
 * Captures a pager state and five state holders, and checks them in order on each invoke. It may
 * call the page-changed callback with the current page. Every path returns VoidResult.INSTANCE,
 * and the key and composer arguments are not used.
 */
package unnamed;

import java.util.List;

/**
 * Once the pager settles on a page other than the playing index, tells the page-changed callback
 * (outside radio mode) which page the user moved to.
 */
public final class ScrollLambda implements TwoArgFunction {
    public final SongPagerState state;
    public final boolean isRadio;
    public final StateHolder settledState;
    public final StateHolder listState;
    public final StateHolder indexState;
    public final StateHolder pageChangedState;
    public final Object continuation;

    public ScrollLambda(SongPagerState state, boolean isRadio, StateHolder settledState, StateHolder listState, StateHolder indexState,
            StateHolder pageChangedState, Object continuation) {
        this.state = state;
        this.isRadio = isRadio;
        this.settledState = settledState;
        this.listState = listState;
        this.indexState = indexState;
        this.pageChangedState = pageChangedState;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object key, Object composer) {
        // Any value other than Boolean.TRUE, including null, counts as not settled, so nothing is
        // reported.
        if (isRadio || !Boolean.TRUE.equals(settledState.getValue())) {
            return VoidResult.INSTANCE;
        }
        int page = state.currentPage();
        List list = (List) listState.getValue();
        int index = (Integer) indexState.getValue();
        // The size check keeps a page past the list's end from being reported. For example, with
        // three items and index 0, page 2 is reported but page 3 is not.
        if (page != index && page < list.size()) {
            ((DatabaseTask) pageChangedState.getValue()).invoke(Integer.valueOf(page));
        }
        return VoidResult.INSTANCE;
    }
}
