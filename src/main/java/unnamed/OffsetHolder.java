/*
 * Keeps the last offset value handed to an OffsetListener as a mutable long.
 */
package unnamed;

/**
 * Holds the offset an OffsetListener was last told.
 */
public final class OffsetHolder {
    public long offset;
}
