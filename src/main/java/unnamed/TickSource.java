/*
 * read returns nanoseconds; DEFAULT is bound to System.nanoTime, whose values only make sense as
 * differences.
 */
package unnamed;

/**
 * A source of time in nanoseconds for measuring intervals; DEFAULT is System.nanoTime.
 */
public interface TickSource {
    TickSource DEFAULT = System::nanoTime;

    long read();
}
