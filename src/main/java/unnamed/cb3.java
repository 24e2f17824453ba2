/*
 * data starts as an empty array, and position and limit start at zero; all three are public and
 * mutable.
 */
package unnamed;

/**
 * A parsable byte buffer.
 */
public final class cb3 {
    public byte[] data = new byte[0];
    public int position;
    public int limit;
}
