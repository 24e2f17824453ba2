/*
 * Holds DEFAULT_SPACING, a motion spec built once at class load from zero values, null and 7, plus
 * a static block that reads the converter registry.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class Defaults4 {
    public static final MotionSpec DEFAULT_SPACING = ValueKeys.spec(0.0F, 0.0F, null, 7);

    static {
        LinkedHashMap linkedHashMap = ConverterRegistry.converters;
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
    }
}
