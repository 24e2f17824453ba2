package unnamed;

/**
 * A rating to apply to a media item.
 */
public final class wr3 {
}
