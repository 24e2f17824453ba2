/*
 * Holds one mutable reference to the sb rulers, with no behaviour of its own.
 */
package unnamed;

/**
 * The insets rulers of a host view (A).
 */
public abstract class ob {
    public sb A;
}
