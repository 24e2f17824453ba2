/*
 * Exposes an AlignmentLayout's visible item range widened by offset items on each side and clamped
 * to valid indices, plus an estimate of how many items fill one page.
 */
package unnamed;

public final class ItemRangeProvider implements ItemRangeSource {
    public final AlignmentLayout source;

    public final int offset;

    public ItemRangeProvider(AlignmentLayout source, int offset) {
        this.source = source;
        this.offset = offset;
    }

    @Override
    public final int getItemCount() {
        return source.totalItemCount();
    }

    @Override
    public final int getLastVisibleIndex() {
        AlignmentLayout source = this.source;
        // The index is capped at the last item: with 50 items, a last visible index of 45 and an
        // offset of 10, this gives min(49, 55) = 49.
        return Math.min(source.totalItemCount() - 1,
                ((VisibleItem) CollectionUtils.last(source.getLayoutInfo().visibleItems)).index + offset);
    }

    @Override
    public final int getItemsPerPage() {
        ScrollableLayout source = this.source;
        if (source.getLayoutInfo().visibleItems.size() == 0) {
            return 0;
        }
        // Items per page is the main axis size divided by the average item size plus spacing, for
        // example 1000 / (90 + 10) = 10. The result is at least 1, and 0 only when nothing is
        // visible.
        int mainAxisSize = ViewportUtils.mainAxisSize(source.getLayoutInfo());
        int itemSize = source.getLayoutInfo().averageItemSize + source.getLayoutInfo().itemSpacing;
        if (itemSize != 0) {
            int perPage = mainAxisSize / itemSize;
            if (perPage >= 1) {
                return perPage;
            }
        }
        return 1;
    }

    @Override
    public final boolean hasItems() {
        return !source.getLayoutInfo().visibleItems.isEmpty();
    }

    @Override
    public final int getStartIndex() {
        // The start index is floored at 0, so a first visible index of 3 with an offset of 10
        // gives 0.
        return Math.max(0, source.firstVisibleIndex - offset);
    }
}
