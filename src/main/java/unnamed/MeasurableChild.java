/*
 * One measurement step: a child given packed constraints returns its PlacedItem.
 */
package unnamed;

/**
 * A child that can be measured under packed constraints.
 */
public interface MeasurableChild {
    PlacedItem measureWith(long constraints);
}
