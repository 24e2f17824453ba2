/*
 * Measures one child under packed constraints and returns the node's own MeasureOutcome.
 */
package unnamed;

/**
 * A node that measures its single child and reports its own size.
 */
public interface MeasuringNode {
    MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints);
}
