/*
 * Abstract future whose outcome field is volatile, so a result written on one thread is visible to
 * readers on other threads.
 */
package unnamed;

/**
 * A future: l holds its outcome once it has one (null while pending); get waits for the result
 * and returns it, throwing a failure or cancellation unchecked.
 */
public abstract class u0 {
    public volatile Object l;

    public abstract Object get();
}
