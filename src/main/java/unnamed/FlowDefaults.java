package unnamed;

public abstract class FlowDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        // Stays 0 whatever value the property holds.
        DEFAULT_CONCURRENCY = 0;
        // Reads the bounded system property; its result is not kept.
        SystemPropertyUtils.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
