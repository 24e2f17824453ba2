/*
 * Holds no state; the public no-argument constructor is all it provides.
 */
package unnamed;

/** A component recreated through its no-argument constructor after state restoration. */
public final class RecreatableComponent {
    public RecreatableComponent() {}
}
