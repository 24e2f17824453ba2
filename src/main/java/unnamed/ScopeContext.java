/*
 * Pairs a fixed QueryExecutor with a mutable value field that Java initializes to null.
 */
package unnamed;

/**
 * A value and the executor that runs queries on it; value stays null until initialized.
 */
public final class ScopeContext {
    public final QueryExecutor executor;
    public Object value;

    public ScopeContext(QueryExecutor executor) {
        this.executor = executor;
    }
}
