package unnamed;

/**
 * The scroll state of a lazy list: first visible item and its offset.
 */
public final class m42 {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
}
