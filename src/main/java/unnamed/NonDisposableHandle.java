/*
 * Shared stateless handle: a does nothing, c always returns false and ignores its cause, and the
 * handle reports no parent.
 */
package unnamed;

public final class NonDisposableHandle implements br0, e30 {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void a() {
    }

    @Override
    public final boolean c(Throwable cause) {
        return false;
    }

    @Override
    public final zw1 getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
