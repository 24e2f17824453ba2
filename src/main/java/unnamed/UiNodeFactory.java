/*
 * A single-method factory that produces the ModifierAdapter a modifier element adds to a layout
 * node.
 */
package unnamed;

/**
 * Makes the modifier node that a modifier element adds to a layout node.
 */
public interface UiNodeFactory {
    ModifierAdapter create();
}
