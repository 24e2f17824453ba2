package unnamed;

/**
 * The pending bring-into-view requests of a viewport: items holds the {@link BoundsRequest}s in
 * arrival order, the newest last.
 */
public final class BringIntoViewQueue {
    public final ArrayBackedList items = new ArrayBackedList(new Object[16]);
}
