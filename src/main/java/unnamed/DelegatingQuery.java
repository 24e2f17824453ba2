/*
 * Pairs a two-argument function with a DatabaseTask: run hands its argument to the task, while
 * invoke forwards a scope and argument to the function, and neither path calls the other.
 */
package unnamed;

public final class DelegatingQuery implements QueryExecutor {
    public final TwoArgFunction session;
    public final DatabaseTask task;

    public DelegatingQuery(TwoArgFunction twoArgFunction, DatabaseTask databaseTask) {
        this.session = twoArgFunction;
        this.task = databaseTask;
    }

    @Override
    public final Object run(Object obj) {
        return this.task.invoke(obj);
    }

    @Override
    public final Object invoke(QueryScope scope, Object obj) {
        return this.session.invoke(scope, obj);
    }
}
