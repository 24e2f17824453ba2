/*
 * Two hooks a modifier node implements: a callback for layout changes, and a flag saying whether
 * size changes matter to it.
 */
package unnamed;

/**
 * A node that depends on the layout direction: told when it changes, and asked whether a size
 * change must invalidate it.
 */
public interface DrawCallbackNode extends ModifierNodeBase {
    void onLayoutChanged();

    boolean isSizeDependent();
}
