/*
 * Two shared policies compare an old state value with a new one: REFERENTIAL by identity,
 * STRUCTURAL by Objects.equals.
 */
package unnamed;

import java.util.Objects;

/** Snapshot mutation policy: decides when a new state value counts as the same as the old one. */
public final class el3 {
    public static final el3 STRUCTURAL = new el3(false);
    public static final el3 REFERENTIAL = new el3(true);
    public final boolean byReference;

    public el3(boolean byReference) {
        this.byReference = byReference;
    }

    public boolean equivalent(Object first, Object second) {
        // Two distinct but equal strings are equivalent under STRUCTURAL and not under
        // REFERENTIAL; two nulls are equivalent under both.
        return byReference ? first == second : Objects.equals(first, second);
    }
}
