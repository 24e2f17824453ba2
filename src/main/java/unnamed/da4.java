/*
 * test casts the value to String and needs the whole string to match
 * PreferenceSchema.hexColorPattern.l, because matches() anchors both ends; a non-String throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

/**
 * Accepts an accent colour setting (kind 0): DYNAMIC or a HEX:# colour.
 */
public final class da4 implements Predicate {
    public final int kind;

    public da4(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return PreferenceSchema.hexColorPattern.l.matcher((String) value).matches();
    }
}
