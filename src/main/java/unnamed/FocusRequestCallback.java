/*
 * run never reads kind; it always places target, which must be a PlacedItem, at packed position 0.
 */
package unnamed;

/**
 * Placement block run after measuring; kind 1 places the measured child at the origin.
 */
public final class FocusRequestCallback implements Runnable {
    public final Object target;
    public final int kind;

    public FocusRequestCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((PlacedItem) target).placeAt(0L);
    }
}
