/*
 * The page check happens at click time through the shared scroll state, not at creation, and the
 * void marker is returned in every case.
 */
package unnamed;

/** Click action of one pager page: runs the cover click only while that page is the current one. */
public final class PageLayerBlock implements ContentSupplier {
    public final int page;
    public final PagerScrollState scrollState;
    public final ContentSupplier onClick;

    public PageLayerBlock(int page, PagerScrollState scrollState, ContentSupplier onClick) {
        this.page = page;
        this.scrollState = scrollState;
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        // A null onClick makes the click a no-op. With page 3 and current page 2, nothing runs.
        if (scrollState.currentPage() == page && onClick != null) {
            onClick.invoke();
        }
        return VoidResult.INSTANCE;
    }
}
