/*
 * Single-method callback that takes one float value and a caller-supplied float array to write it
 * into.
 */
package unnamed;

public interface ValueWriter
{
    void write(float val, final float[] writeTo);
}
