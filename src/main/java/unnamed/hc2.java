/*
 * Modifier node that exposes its size through two mutable int holders, both zero until something
 * writes to them.
 */
package unnamed;

/**
 * A modifier node that knows the size of its layout: B is its width and C its height, in pixels.
 */
public final class hc2 extends zt2 {
    public final IntHolder B = new IntHolder();
    public final IntHolder C = new IntHolder();

    /** An int that changes as the layout does. */
    public static final class IntHolder {
        public int value;

        public int g() {
            return value;
        }
    }
}
