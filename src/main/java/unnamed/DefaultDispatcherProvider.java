/*
 * A shared singleton ContextProvider that always hands out EmptyExecutionContext.INSTANCE.
 */
package unnamed;

public final class DefaultDispatcherProvider implements ContextProvider {
    public static final DefaultDispatcherProvider INSTANCE = new DefaultDispatcherProvider();

    @Override
    public ExecutionContext getContext() {
        return EmptyExecutionContext.INSTANCE;
    }
}
