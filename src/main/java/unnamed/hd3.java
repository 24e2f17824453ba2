/*
 * Maps alignment lines to positions; b unboxes any Number it finds and gives NaN for a missing or
 * null entry, so callers check with Float.isNaN.
 */
package unnamed;

import java.util.HashMap;

/**
 * A measured layout's alignment line positions.
 */
public class hd3 {
    public final HashMap lines = new HashMap();

    /** The position of the line, or NaN when the layout has none. */
    public float b(pm1 line) {
        Number value = (Number) lines.get(line);
        return value != null ? value.floatValue() : Float.NaN;
    }
}
