/*
 * A holder with one mutable object field n, which starts out null.
 */
package unnamed;

/**
 * A holder whose n is the receiver of a deferred long value (DeferredTask 0).
 */
public final class sn2 {
    public Object n;
}
