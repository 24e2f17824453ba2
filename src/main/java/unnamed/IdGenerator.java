/*
 * Gives the download counter's sync generation a second name. Both fields refer to the same
 * AtomicInteger, so an increment made through either one is seen through both.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The generation of the offline sync of starred artists: the download generation, so a sync
 * started before every download was removed is dropped.
 */
public final class IdGenerator {
    public static final AtomicInteger counter = DownloadCounter.syncGeneration;

    private IdGenerator() {}
}
