/*
 * Records library module names in a process-wide set. Registration is synchronized and the set
 * drops repeats, so registering a name twice keeps one entry.
 */
package unnamed;

import java.util.HashSet;

/**
 * The names of the library modules in use.
 */
public final class ModuleRegistry {
    public static final HashSet registered = new HashSet();

    private ModuleRegistry() {}

    public static synchronized void register(String name) {
        registered.add(name);
    }
}
