/*
 * A stateless singleton; the private constructor keeps INSTANCE as the only object.
 */
package unnamed;

/** The row scope that a button hands its content to. */
public final class ActionHolder {
    public static final ActionHolder INSTANCE = new ActionHolder();

    private ActionHolder() {}
}
