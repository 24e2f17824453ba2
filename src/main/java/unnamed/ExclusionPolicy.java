/*
 * Wraps a Gson Excluder; DEFAULT is built once at class load from Excluder.DEFAULT and shared.
 */
package unnamed;

import com.google.gson.internal.Excluder;

/**
 * Which fields and classes Gson skips; {@code DEFAULT} is Gson's default excluder.
 */
public final class ExclusionPolicy {
    public static final ExclusionPolicy DEFAULT = new ExclusionPolicy(Excluder.DEFAULT);

    public final Excluder excluder;

    public ExclusionPolicy(Excluder excluder) {
        this.excluder = excluder;
    }
}
