/*
 * Two plain public fields with no logic; both start null.
 */
package unnamed;

/**
 * Holds a current value, or the state of a bottom sheet.
 */
public final class StateHolder2 {
    public Object current;
    public SheetController state;
}
