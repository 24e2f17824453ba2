/*
 * Lets a producer finish a ResultFuture through complete, which passes the value to the inherited
 * set.
 */
package unnamed;

/**
 * A result future that its producer completes.
 */
public class SettableResult extends ResultFuture implements BaseFuture {
    @Override
    public boolean complete(Object value) {
        return set(value);
    }
}
