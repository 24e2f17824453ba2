/*
 * Releases every thread waiting on the latch once signal is called.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * A one-shot signal that wakes the threads waiting for it.
 */
public final class CompletionSignal {
    /**
     * The count is 1, so the first signal opens the latch for good and later ones change nothing.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    public void signal() {
        this.latch.countDown();
    }
}
