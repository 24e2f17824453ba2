/*
 * An interface for reading or skipping an exact number of bytes.
 */
package unnamed;

/** An input read in whole pieces; allowEndOfInput makes a clean end return false instead of failing. */
public interface MediaInput {
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    boolean skipFully(int length, boolean allowEndOfInput);
}
