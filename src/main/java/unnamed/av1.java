/*
 * Single mutable field, l, which starts null; every holder of the instance sees writes to it.
 */
package unnamed;

/**
 * A mutable reference to a value ({@code l}), shared with callbacks.
 */
public final class av1 {
    public Object l;
}
