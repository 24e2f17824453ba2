/*
 * Interface with a single onEvent callback taking a b33 argument.
 */
package unnamed;

public interface EventListener extends ModifierNodeBase {
    void onEvent(b33 scope);
}
