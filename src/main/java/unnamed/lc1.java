/*
 * Wraps one mutable HashMap, which gives no thread safety of its own.
 */
package unnamed;

/**
 * A cache of loaded items.
 */
public final class lc1 {
    public final java.util.HashMap map = new java.util.HashMap();
}
