package unnamed;

/**
 * The options of one cover image request.
 */
public final class ImageRequestOptions extends BaseImageOptions {
}
