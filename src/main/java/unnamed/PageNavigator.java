package unnamed;

public final class PageNavigator {
  public int count;
  public Tracker tracker;
  public boolean hasNext;
  public int index;
  public float ratio;

  /** Index right after the last loaded page, or right before the first one. */
  public static int nextIndex(PageList loadedPages, boolean next) {
    // The pages must be in index order. Example: loaded pages 3 to 5 give 6 when next is true and
    // 2 when it is false.
    return next
        ? ((Page) CollectionUtils.last(loadedPages.pages)).index + 1
        : ((Page) CollectionUtils.first(loadedPages.pages)).index - 1;
  }
}
