/*
 * A measured child that hands its parent data, such as a weight, to the layout.
 */
package unnamed;

/**
 * A child that a layout measures, with the data it gives its parent (such as a weight).
 */
public interface MeasurableItem {
    Object parentData();
}
