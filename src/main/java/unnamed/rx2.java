/*
 * Starts empty with a zero-length array; b counts the slots in use, which i and g report.
 */
package unnamed;

/**
 * A growable list of objects: a its items, b their count.
 */
public final class rx2 {
    public Object[] a = new Object[0];
    public int b;

    public boolean i() {
        return b > 0;
    }

    public int g() {
        return b;
    }
}
