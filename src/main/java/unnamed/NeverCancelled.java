/*
 * Cancellation check that always answers false.
 */
package unnamed;

public final class NeverCancelled implements wt {
    @Override
    public final boolean a() {
        return false;
    }
}
