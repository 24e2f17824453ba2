package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The generation of the offline sync of starred artists: a sync started under an older one is
 * dropped.
 */
public final class IdGenerator {
    public static final AtomicInteger counter = new AtomicInteger();

    private IdGenerator() {}
}
