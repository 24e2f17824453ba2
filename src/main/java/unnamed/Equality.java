/*
 * Two nulls are equal, null never equals non-null, otherwise a.equals(b) decides.
 */
package unnamed;

import java.util.Objects;

/**
 * Null-safe equality.
 */
public final class Equality {
    private Equality() {}

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
