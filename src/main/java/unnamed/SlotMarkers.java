/*
 * Aliases ComposerConstants.EMPTY, so identity comparisons against either name agree.
 */
package unnamed;

/** The empty-slot marker as page content compares against it; the same object as ComposerConstants.EMPTY. */
public final class SlotMarkers {
    public static final SlotMarker EMPTY = ComposerConstants.EMPTY;

    private SlotMarkers() {}
}
