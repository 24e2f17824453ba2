package unnamed;

/**
 * A horizontal alignment line: its position is a y offset.
 */
public final class HorizontalAlignmentMarker extends AlignmentMarker {
}
