package unnamed;

/**
 * An alignment line: a position inside a laid-out node that its parent can align to, such as a
 * text baseline.
 */
public abstract class AlignmentMarker {
}
