/*
 * Converts font sizes between sp and dp by interpolating over two paired lookup tables of equal,
 * non-zero length. toDp reads the sp table as input and the dp table as output, and toSp swaps the
 * two tables to run the same mapping backwards. Equality, hashing and text all use the array
 * contents.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FontConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            // Rejects mismatched or empty tables; if Checks.fail returns, throw null still stops
            // construction with a NullPointerException.
            Checks.fail("Array lengths must match and be nonzero");
            throw null;
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float toDp(float fontSizeSp) {
        return Interpolation.interpolate(fontSizeSp, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final float toSp(float dpSize) {
        return Interpolation.interpolate(dpSize, this.toDpValues, this.fromSpValues);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter p = (FontScaleConverter) other;
        float[] otherFromSp = p.fromSpValues;
        return Arrays.equals(this.fromSpValues, otherFromSp) && Arrays.equals(this.toDpValues, p.toDpValues);
    }

    public final int hashCode() {
        // The from-table hash is multiplied by 31 before the to-table hash is added, so swapping
        // the two tables changes the result; this matches equals, which compares both arrays by
        // content.
        int fromHash = Arrays.hashCode(this.fromSpValues) * 31;
        float[] toDp = this.toDpValues;
        return Arrays.hashCode(toDp) + fromHash;
    }

    public final String toString() {
        String fromText = Arrays.toString(this.fromSpValues);
        String toText = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + fromText + ", toDpValues=" + toText + "}";
    }
}
