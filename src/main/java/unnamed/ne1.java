/*
 * Untyped two-argument function; callers cast the arguments and result themselves.
 */
package unnamed;

/**
 * A function of two arguments.
 */
public interface ne1 {
    Object n(Object first, Object second);
}
