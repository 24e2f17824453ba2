/*
 * Each thread gets its own TypedValue on its first get(), so lookups can reuse it without
 * allocating and without sharing it across threads.
 */
package unnamed;

import android.util.TypedValue;

/**
 * Resource lookup support: cache is a per-thread TypedValue to resolve resources into.
 */
public final class ResourcesSupport {
    public static final ThreadLocal<TypedValue> cache = ThreadLocal.withInitial(TypedValue::new);

    private ResourcesSupport() {}
}
