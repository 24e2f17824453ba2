/*
 * A boxed int that a lambda can read and change.
 */
package unnamed;

/**
 * A mutable int shared with a lambda or collector.
 */
public final class CounterRef {
    public int element;
}
