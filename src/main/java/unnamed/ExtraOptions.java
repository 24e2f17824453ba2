/*
 * Keeps the map by reference, so later changes by its owner show through.
 */
package unnamed;

/**
 * Further options of a loader beyond its numeric settings and flags, as name-value pairs.
 */
public final class ExtraOptions {
    public final java.util.Map<String, Object> values;

    public ExtraOptions(java.util.Map<String, Object> values) {
        this.values = values;
    }
}
