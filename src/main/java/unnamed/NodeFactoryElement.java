/*
 * Wraps a node factory as a modifier element whose create call delegates to the factory and whose
 * equality depends only on which factory instance it holds.
 */
package unnamed;

/**
 * A modifier element whose node is made by factory; two elements are equal when they share the
 * factory.
 */
public final class NodeFactoryElement {
    public final UiNodeFactory factory;

    public NodeFactoryElement(UiNodeFactory factory) {
        this.factory = factory;
    }

    public ModifierAdapter create() {
        return factory.create();
    }

    @Override
    public boolean equals(Object other) {
        // Factories are compared by reference, so two elements built from equal but distinct
        // factories are unequal.
        return other instanceof NodeFactoryElement && ((NodeFactoryElement) other).factory == factory;
    }

    @Override
    public int hashCode() {
        // Equal elements hold the same factory object, so they always get the same hash.
        return factory.hashCode();
    }
}
