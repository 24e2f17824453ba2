/*
 * Reads two boolean states and the pager's current page each time it is invoked, and jumps with
 * scrollToPage instead of animating. initialPage is applied only when it is below pageCount.
 */
package unnamed;

/**
 * Moves the pager to the requested page when the requested page or the page count changes, unless
 * the pager or the user is scrolling.
 */
public final class PageLayoutLambda implements TwoArgFunction {
    public final int initialPage;
    public final int pageCount;
    public final SongPagerState state;
    public final StateHolder scrollingState;
    public final StateHolder userScrollState;
    public final Object continuation;

    public PageLayoutLambda(int initialPage, int pageCount, SongPagerState state, StateHolder scrollingState, StateHolder userScrollState, Object continuation) {
        this.initialPage = initialPage;
        this.pageCount = pageCount;
        this.state = state;
        this.scrollingState = scrollingState;
        this.userScrollState = userScrollState;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object key, Object composer) {
        // Only Boolean.TRUE counts as scrolling, so a null state value is read as idle.
        boolean scrolling = Boolean.TRUE.equals(scrollingState.getValue()) || Boolean.TRUE.equals(userScrollState.getValue());
        // With pageCount 5, initialPage 7 is skipped as out of range, while initialPage 2 on
        // current page 4 jumps to 2. Skipping when the pager is already on the page avoids a
        // redundant jump.
        if (!scrolling && initialPage < pageCount && state.currentPage() != initialPage) {
            state.scrollToPage(initialPage);
        }
        return VoidResult.INSTANCE;
    }
}
