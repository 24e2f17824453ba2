/*
 * Declares a modifier node that is told through onMeasurerChanged when values it read may have
 * changed.
 */
package unnamed;

/**
 * A node that reads values through {@link ObserverUtils#observeReads} and is told when they change.
 */
public interface ObserverNode extends ModifierNodeBase {
    void onMeasurerChanged();
}
