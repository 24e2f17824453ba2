/*
 * A filter rule under which any non-null value counts as valid.
 */
package unnamed;

/**
 * Tells which media values may be handed on (ItemFilter 10): those that are set.
 */
public final class MediaItemHelper {
    public static boolean isValid(Object value) {
        return value != null;
    }
}
