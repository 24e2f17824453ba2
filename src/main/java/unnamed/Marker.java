package unnamed;

/**
 * Span that marks text to be deleted from a cue.
 */
public final class Marker {
}
