/*
 * Minimal layout node: l marks the node for remeasurement by setting the flag in its LayoutState,
 * and v returns the parent link.
 */
package unnamed;

/**
 * A layout node: s is its owner (null while detached), Q its layout state, Y whether it is
 * placed, P its modifier nodes, parent its parent node and I its density (the system one by default).
 */
public final class g12 implements h90 {
    public Object s;
    public final LayoutState Q = new LayoutState();
    public boolean Y;
    public cb1 P;
    public g12 parent;
    /**
     * The initial density is the density local's default, read from its a field and cast to vn0.
     */
    public vn0 I = (vn0) ja0.h.a;

    public g12 v() {
        return parent;
    }

    /** Whether the node must be measured again (b). */
    public static final class LayoutState {
        public boolean b;

        public void b() {
            // This flag is only ever set here; nothing in this class clears it.
            b = true;
        }
    }

    /** Has the node measured again. */
    public void l() {
        Q.b();
    }
}
