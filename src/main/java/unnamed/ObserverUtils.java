/*
 * Runs a node's value reads as a block on the node's behalf.
 */
package unnamed;

/**
 * Runs reads on behalf of an observer node.
 */
public final class ObserverUtils {
    private ObserverUtils() {}

    /**
     * Runs the block, which reads the values the node depends on; the node's onMeasurerChanged is
     * where it re-reads them when they may have changed.
     */
    public static void observeReads(ObserverNode node, Runnable block) {
        // The block runs once, synchronously, on the calling thread, and observeReads returns when
        // it does.
        block.run();
    }
}
