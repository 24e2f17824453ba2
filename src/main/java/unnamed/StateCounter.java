/*
 * An AtomicInteger subclass whose only addition is a constructor that sets the starting value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Atomic subscriber counter whose upper bits hold a generation.
 */
public final class StateCounter extends AtomicInteger {
    public StateCounter(int initial) {
        super(initial);
    }
}
