/*
 * Holds one process-wide AtomicBoolean that starts false and is shared statically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A flag set once, by the first caller.
 */
public final class uh1 {
    public static final AtomicBoolean b = new AtomicBoolean();

    private uh1() {}
}
