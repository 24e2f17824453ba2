/*
 * A read-only source of a current value of type T.
 */
package unnamed;

/**
 * A value that may change; reading it inside an observing snapshot records the read.
 */
public interface ReadableState<T> {
    T getValue();
}
