package unnamed;

/**
 * The metadata of a media item whose artwork is requested.
 */
public final class MediaRequest {
}
