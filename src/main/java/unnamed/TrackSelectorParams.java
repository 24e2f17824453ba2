package unnamed;

/**
 * The parameters a track selector chooses tracks with.
 */
public final class TrackSelectorParams {
}
