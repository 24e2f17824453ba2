/*
 * Lets a DatabaseTask act as a ValueObserver, passing each onChanged value to the task's invoke.
 * Equality and hashing go by the wrapped task alone and ignore variant, so any observer that is
 * also a FunctionAdapter around an equal task compares equal.
 */
package unnamed;

public final class FunctionWrapper implements ValueObserver, FunctionAdapter {
    public final int variant;
    public final DatabaseTask function;

    public FunctionWrapper(DatabaseTask function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final FunctionBase getFunctionDelegate() {
        int i = this.variant;
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.variant;
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        int i = this.variant;
        return (obj instanceof ValueObserver) && (obj instanceof FunctionAdapter) && this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        int i = this.variant;
        return this.function.hashCode();
    }
}
