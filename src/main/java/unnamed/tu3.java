/*
 * Plain mutable box whose single field stays null until a callback writes it.
 */
package unnamed;

/**
 * A mutable reference to a value ({@code l}), written from inside a callback.
 */
public final class tu3 {
    public Object l;
}
