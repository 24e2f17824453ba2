/*
 * The value constructor calls set during construction, so that future holds its value from the
 * moment it is created.
 */
package unnamed;

/**
 * A settable future result, optionally created already holding a value.
 */
public class ResultFuture extends FutureBase implements PendingResult {
    public ResultFuture() {
    }

    public ResultFuture(Object value) {
        set(value);
    }
}
