/*
 * Holds one lc1 instance, created with the holder and never replaced.
 */
package unnamed;

/**
 * Holds the item cache q.
 */
public final class rw2 {
    public final lc1 q = new lc1();
}
