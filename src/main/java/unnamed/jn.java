package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A counter shared between threads.
 */
public final class jn extends AtomicInteger {
}
