/*
 * Converts sizes packed as two ints into sizes packed as two floats, and finds a result column's
 * index by name.
 */
package unnamed;

/**
 * Helpers on sizes and SQL statements.
 */
public final class kv1 {
    private kv1() {}

    /** An int size (width and height packed as ints) as a float size (packed as floats). */
    public static long v(long intSize) {
        // High 32 bits hold the width, low 32 bits the height; for example 0x0000000A00000014
        // gives width 10.0F and height 20.0F.
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        // The mask stops the height's sign extension from overwriting the width half.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** The index of the named result column, also matched when quoted in backticks. */
    public static int m(f24 statement, String name) {
        int count = statement.statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = statement.statement.getColumnName(i);
            // The first matching column wins, so a duplicated name resolves to the lowest index.
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }
}
