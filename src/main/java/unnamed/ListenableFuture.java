package unnamed;

/**
 * A FutureHolder that anyone may complete with set.
 */
public class ListenableFuture extends FutureHolder {
}
