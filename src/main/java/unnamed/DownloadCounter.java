/*
 * Holds one counter shared by the whole app; DownloadTracker reads the same object as its retry
 * generation, so a bump here outdates every deferred retry made before it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The download sync generation; it moves on whenever every download is removed, so a sync that
 * started earlier can tell its results are stale.
 */
public final class DownloadCounter {
    public static final AtomicInteger syncGeneration = new AtomicInteger();

    private DownloadCounter() {
    }
}
