/*
 * Immutable holder of one priority level, chosen at construction.
 */
package unnamed;

/**
 * A priority level: 0 low, 1 medium, 2 high.
 */
public final class Callback3 {
    public final int priority;

    public Callback3(int priority) {
        this.priority = priority;
    }
}
