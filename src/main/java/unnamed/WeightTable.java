/*
 * keys, values and states are typed Object, so readers must cast them to FloatProperty[], float[]
 * and byte[]; each starts with four slots and size at zero.
 */
package unnamed;

/**
 * Parallel arrays of properties, their weights and their states, filled up to size; the arrays
 * double when full.
 */
public final class WeightTable {
    public Object keys = new FloatProperty[4];
    public Object values = new float[4];
    public Object states = new byte[4];
    public int size;
}
