/*
 * Discovers ue0 implementations once, when the class initialises, through ServiceLoader with ue0's
 * own class loader, keeping them in the loader's iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/**
 * The coroutine exception handlers found by the service loader.
 */
public final class ve0 {
    public static final List a = load();

    private ve0() {}

    private static List load() {
        ArrayList handlers = new ArrayList();
        // Iterating the loader instantiates each provider; the list is empty when none is
        // registered.
        for (ue0 handler : ServiceLoader.load(ue0.class, ue0.class.getClassLoader())) {
            handlers.add(handler);
        }
        return handlers;
    }
}
