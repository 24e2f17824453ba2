/*
 * A single mutable flag, false until something requests another measure.
 */
package unnamed;

/**
 * One measure pass of a layout node; remeasurePending asks for it to run again.
 */
public final class LookaheadPass {
    public boolean remeasurePending;
}
