/*
 * One method: run against value in scope and return the result as an Object.
 */
package unnamed;

/**
 * Runs a query on a value within a scope.
 */
public interface QueryExecutor {
    Object execute(ScopeContext scope, Object value);
}
