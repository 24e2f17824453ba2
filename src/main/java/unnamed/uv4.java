/*
 * Visibility flag that starts false until c() sets it; no method here sets it back to false.
 */
package unnamed;

/**
 * The state of a component that can be shown or hidden, such as a drawer or tooltip.
 */
public final class uv4 {
    public boolean a;

    /** Shows the component. */
    public void c() {
        a = true;
    }
}
