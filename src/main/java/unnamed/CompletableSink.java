/*
 * Keeps only the first value it is completed with.
 */
package unnamed;

/** A result that completes once. */
public final class CompletableSink {
    public Object value;
    public boolean completed;

    public void complete(Object value) {
        // Later calls are ignored even when they carry a different value; completed tells a stored
        // null apart from no result yet.
        if (!completed) {
            completed = true;
            this.value = value;
        }
    }
}
