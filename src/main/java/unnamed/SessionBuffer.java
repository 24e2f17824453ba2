/*
 * Mutable holder; bufferedUs starts at 0.
 */
package unnamed;

/**
 * How much media a {@link PlayerSession} has buffered ahead, in microseconds.
 */
public final class SessionBuffer {
    public long bufferedUs;
}
