/*
 * mi4 implementation whose a() does nothing when it is called.
 */
package unnamed;

public final class NoOpCallback implements mi4 {
    @Override
    public final void a() {
    }
}
